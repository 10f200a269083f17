/*
 * Builds an on-screen search keyboard for SearchPage: a recycler list of letter and digit keys
 * appends each key's label to the search field, and delete, clear and space buttons edit that same
 * field. Every handler works on binding.searchEdittext, so run it once the binding exists.
 */
package com.pribedor.tv.activitys.search_page

import android.widget.EditText
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.SearchPage
import com.pribedor.tv.databinding.ItemZimuBinding

fun SearchPage.init_zimu(){
    // Deletes the last n characters from the field's text in place; n is capped at the length, so
    // n=5 on "ab" removes both and n=0 removes nothing.
    fun remove(editText: EditText, n: Int) {
        val text = editText.text

        // 计算要删除的字符数，确保不会超出文本长度
        val lengthToDelete = minOf(n, text.length)

        // 删除最后n个字符
        text.delete(text.length - lengthToDelete, text.length)
    }

    // Key labels in display order; each entry becomes one key in the list.
    val keys = arrayListOf(
        "چ",
        "ۋ",
        "ې",
        "ر",
        "ت",
        "ي",
        "ۇ",
        "ڭ",
        "و",
        "پ",
        "ژ",
        "ھ",
        "س",
        "د",
        "ا",
        "ە",
        "ى",
        "ق",
        "ك",
        "ل",
        "ف",
        "گ",
        "ز",
        "ش",
        "غ",
        "ۈ",
        "ب",
        "ن",
        "م",
        "خ",
        "ج",
        "ۆ",
        "ئ",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "0",
    )

    binding.zimuList.adapter = createViewBindingRecyclerAdapter(keys){
        onCreate { inflater, parent -> ItemZimuBinding.inflate(inflater,parent,false) }
        // Each bound key shows its label and, when clicked, appends that same label to the end of
        // the field.
        onBindViewHolder { holder, position, item ->
            holder.binding.title.text = item
            holder.binding.title.tvClick {
                binding.searchEdittext.append(item)
            }
        }
    }

    binding.delete.tvClick {
        remove(binding.searchEdittext, 1)
    }
    // Clearing resets keyword and passes the whole text length to remove, which empties the field.
    binding.clear.tvClick {
        keyword = ""
        remove(binding.searchEdittext, binding.searchEdittext.text?.length?:0)
    }

    binding.space.tvClick {
        binding.searchEdittext.append(" ")
    }

}
