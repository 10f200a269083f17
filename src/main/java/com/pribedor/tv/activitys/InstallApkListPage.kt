/*
 * Activity that lists the apps whose FLAG_SYSTEM bit is clear in a RecyclerView, one row per app
 * with its icon and label. The binding comes from initBinding, which BaseViewBindingActivity calls
 * when BaseActivity reads contentView in super.onCreate, so binding can be used only after that
 * call.
 */
package com.pribedor.tv.activitys

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.databinding.ItemInstallApkListBinding
import com.pribedor.tv.databinding.PageInstallApkListBinding
import com.pribedor.tv.dialog.showOpenAppDialog

/**
 * Every user-installed (non-system) app, opened by "more" under the apps page's installed grid. A tap
 * opens the same open / details / uninstall dialog as the grid.
 */
class InstallApkListPage : BaseViewBindingActivity<PageInstallApkListBinding>() {

    override fun initBinding(): PageInstallApkListBinding {
        return PageInstallApkListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.tvClick { finish() }
        // Masking leaves either zero or the positive FLAG_SYSTEM bit, so only apps without that
        // bit pass.
        val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM <= 0 }
        binding.recyclerView.adapter = apps.toArrayList().createViewBindingRecyclerAdapter {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            onCreate { inflater, parent ->
                ItemInstallApkListBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, _, app ->
                holder.binding.imageView.setImageDrawable(packageManager.getApplicationIcon(app))
                holder.binding.title.text = packageManager.getApplicationLabel(app).toString().trim()
                holder.binding.item.setOnTVClickListener {
                    showOpenAppDialog(app)
                }
            }
        }
    }
}
