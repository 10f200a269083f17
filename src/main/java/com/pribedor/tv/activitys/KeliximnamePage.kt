package com.pribedor.tv.activitys

import android.os.Bundle
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.databinding.PageKeliximnameBinding

/**
 * Agreement / about page: shows "title" and loads "url" in the WebView, or, with type "data", the
 * inline "data" text.
 */
class KeliximnamePage : BaseViewBindingActivity<PageKeliximnameBinding>() {

    override fun initBinding() = PageKeliximnameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topTitle.text = intent.getStringExtra("title") ?: ""
        if (intent.getStringExtra("type") == "data") {
            binding.webView.loadDataWithBaseURL(null, intent.getStringExtra("data") ?: "", "text/html", "utf-8", null)
        } else {
            binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
