/*
 * Builds the episode section of the video detail page. For each detail value the page's LiveData
 * emits, it creates a one-row header adapter and adds it ahead of the page's other adapters. When
 * that header row binds, it wires up two lists: a group list, and an episode list showing the
 * current group's episodes. The two adapters call each other through switchEpisodeGroup. The
 * page's episode_group_index is the shared state: binding reads it, and switchEpisodeGroup writes
 * it before swapping the episode list and, for D-pad moves, scrolling and moving focus.
 */
package com.pribedor.tv.activitys.video_detail

import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.EpisodeGroupBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.activitys.VideoPlayPage
import com.pribedor.tv.databinding.HeaderVideoDetailPageEpisodeBinding
import com.pribedor.tv.databinding.ItemEpisodeDetailPageBinding
import com.pribedor.tv.databinding.ItemEpisodeGroupBinding
import kotlinx.coroutines.launch

fun VideoDetailPage.init_episode()
{
    // Collection runs in the page's lifecycle scope, so it stops when the page's lifecycle ends.
    // Each emitted detail value builds a fresh header adapter and passes it to addBeforeAdapter.
    lifecycleScope.launch {
        detail.asFlow().collect { detail ->
            val adapter = this@init_episode.createSingleItemRecyclerAdapter<HeaderVideoDetailPageEpisodeBinding>{
                onCreate {inflater, parent ->
                    HeaderVideoDetailPageEpisodeBinding.inflate(inflater,parent,false)
                }
                onBindViewHolder {holder, _ ->
                    holder.binding.titleBar.show()
                    // The count is the total across all groups, taken from detail.movieItems, not
                    // the size of the current group.
                    holder.binding.episodeCount.setText(detail.movieItems.size.toString())
                    val episodeList = holder.binding.episodeList
                    val groupList = holder.binding.groupList

                    /**
                     * 创建剧集列表 adapter
                     */
                    lateinit var groupAdapter: AppBaseViewBindingAdapter<EpisodeGroupBean,ItemEpisodeGroupBinding>
                    // Both adapters are lateinit because each one's callbacks reference the other.
                    // The closures capture the variables before they are assigned, and both are
                    // assigned within this bind, before any click or key event can reach them.
                    lateinit var episodeAdapter: AppBaseViewBindingAdapter<ItemVideoBean,ItemEpisodeDetailPageBinding>
                    episodeAdapter = createViewBindingRecyclerAdapter {
                        onCreate {inflater, parent ->
                            ItemEpisodeDetailPageBinding.inflate(inflater,parent,false)
                        }
                        onBindViewHolder{holder, position, item ->
                            if (item != null) {
                                holder.binding.title.isSelected=item.selected
                                holder.binding.title.text=item.episode_label ?: ""
                                // The VIP tag appears only for users who are not VIP and only when
                                // the episode's buy state is VIP or BUY_OR_VIP. Every other
                                // combination hides it, which also resets the tag on recycled
                                // views.
                                if (!AppContext.isVipUser()){
                                    if (item.buy_state==ItemVideoBean.BuyState.VIP || item.buy_state==ItemVideoBean.BuyState.BUY_OR_VIP){
                                        holder.binding.vipTag.show()
                                    }else{
                                        holder.binding.vipTag.hide()
                                    }
                                }else{
                                    holder.binding.vipTag.hide()
                                }
                                holder.itemView.tvClick {
                                    // selectPosition is the index of the previously selected
                                    // episode within the current group, or -1 if none is selected
                                    // there. It must be read before the flags are cleared below.
                                    var selectPosition=detail.episodeGroup[episode_group_index].episodes.indexOfFirst { it.selected }
                                    // Clears the flag on every episode in the whole detail, not
                                    // just the current group, so afterwards only the clicked
                                    // episode is selected.
                                    detail.movieItems.forEach {
                                        it.selected =false
                                    }
                                    item.selected = true
                                    // Only the old and new rows are rebound. An old selection that
                                    // lay in another group gives -1 and is skipped.
                                    if (selectPosition >= 0) episodeAdapter.notifyItemChanged(selectPosition)
                                    episodeAdapter.notifyItemChanged(position)
                                    // The player receives the detail id, the episode id and the
                                    // current group index. The title is the name in the language
                                    // chosen by isUg, followed by the episode label and a fixed
                                    // suffix in parentheses.
                                    startActivity(Intent(this@init_episode,VideoPlayPage::class.java).apply {
                                        putExtra("id",detail.id)
                                        putExtra("episode_id",item.id)
                                        putExtra("episode_group_index",this@init_episode.episode_group_index)
                                        putExtra("title","${
                                            if(isUg()){
                                                detail.name
                                            }else{
                                                detail.cnName
                                            }

                                        } (${item.episode_label}-قىسىم)")
                                    })
                                }
                                // 添加按键监听，在分组首尾集处切换分组
                                holder.itemView.setOnKeyListener { v, keyCode, event ->
                                    if (event.action == KeyEvent.ACTION_DOWN ) {
                                        // 只处理左键或右键
                                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                            // The position is read at key time, because the
                                            // position captured at bind can be stale after the
                                            // list changes. NO_POSITION means the holder has no
                                            // current position, so the key is left to the system.
                                            val adapterPosition = holder.bindingAdapterPosition
                                            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnKeyListener false

                                            // 获取当前分组的总集数
                                            val currentGroupEpisodes = detail.episodeGroup.getOrNull(episode_group_index)?.episodes ?: return@setOnKeyListener false
                                            val isLastItem = adapterPosition == currentGroupEpisodes.lastIndex
                                            val isFirstItem = adapterPosition == 0

                                            // 检查是否可以切换分组
                                            val hasNextGroup = episode_group_index < detail.episodeGroup.lastIndex
                                            val hasPrevGroup = episode_group_index > 0

                                            // Example with three groups and episode_group_index 1:
                                            // LEFT on the last episode switches to group 2 and
                                            // focuses episode 0. RIGHT on the first episode
                                            // switches to group 0 and focuses its last episode,
                                            // for instance index 9 when it has ten episodes.
                                            when {
                                                // 最后一集按左键切换到下一分组
                                                keyCode == KeyEvent.KEYCODE_DPAD_LEFT && isLastItem -> {
                                                    // The key is consumed whether or not a next group
                                                    // exists, so at the end of the last group focus does
                                                    // not leave the episode list through this key.
                                                    if (hasNextGroup) {
                                                        switchEpisodeGroup(
                                                            detail = detail,
                                                            page = this@init_episode,
                                                            groupAdapter = groupAdapter,
                                                            episodeAdapter = episodeAdapter,
                                                            groupRecyclerView = groupList,
                                                            episodeRecyclerView = episodeList,
                                                            targetGroupIndex = episode_group_index + 1,
                                                            focusTargetPosition = 0
                                                        )
                                                        return@setOnKeyListener true
                                                    }
                                                    // 如果没有下一分组，保持焦点状态
                                                    return@setOnKeyListener true
                                                }

                                                // 第一集按右键切换到上一分组
                                                keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && isFirstItem -> {
                                                    if (hasPrevGroup) {
                                                        val targetGroupIndex = episode_group_index - 1
                                                        // The focus target is the previous group's last
                                                        // index, so focus lands on that group's final
                                                        // episode.
                                                        val targetGroupEpisodes = detail.episodeGroup[targetGroupIndex].episodes

                                                        switchEpisodeGroup(
                                                            detail = detail,
                                                            page = this@init_episode,
                                                            groupAdapter = groupAdapter,
                                                            episodeAdapter = episodeAdapter,
                                                            groupRecyclerView = groupList,
                                                            episodeRecyclerView = episodeList,
                                                            targetGroupIndex = targetGroupIndex,
                                                            focusTargetPosition = targetGroupEpisodes.lastIndex
                                                        )
                                                        return@setOnKeyListener true
                                                    }
                                                    // 如果没有上一分组，保持焦点状态
                                                    return@setOnKeyListener true
                                                }

                                                // 其他情况让系统处理
                                                else -> return@setOnKeyListener false
                                            }

                                        }
                                    }
                                    // Key-up events, and keys other than left and right, fall
                                    // through here unhandled.
                                    return@setOnKeyListener false
                                }
                            }
                        }
                    }
                    groupAdapter = createViewBindingRecyclerAdapter {
                        onCreate {inflater, parent ->
                            ItemEpisodeGroupBinding.inflate(inflater,parent,false)
                        }
                        onBindViewHolder {holder, position, item ->
                            if (item != null) {
                                holder.binding.title.text=item.title ?: ""
                                // The underline is shown, and both views are marked selected, only
                                // for the group whose selected flag is set.
                                holder.binding.line.isSelected=item.selected
                                holder.binding.title.isSelected=item.selected
                                holder.binding.line.visiable = item.selected
                                // The tag can only appear on the last group, and only while
                                // detail.episode_completed is false. With four groups, only
                                // position 3 can show it.
                                if (position==detail.episodeGroup.size-1){
                                    holder.binding.episodeCompletedTag.visiable = detail.episode_completed.not()
                                }else{
                                    holder.binding.episodeCompletedTag.visiable = false
                                }
                                // A click switches groups without scrolling or moving focus, so
                                // focus stays on the clicked group.
                                holder.itemView.tvClick {
                                    switchEpisodeGroup(
                                        detail = detail,
                                        page = this@init_episode,
                                        groupAdapter = groupAdapter,
                                        episodeAdapter = episodeAdapter,
                                        groupRecyclerView = groupList,
                                        episodeRecyclerView = episodeList,
                                        targetGroupIndex = position,
                                        focusTargetPosition = null // 点击时不移动焦点
                                    )
                                }
                            }
                        }
                    }
                    groupList.initAppDirection()
                    groupList.adapter=groupAdapter
                    // The group list shows every group, while the episode list starts on the group
                    // at episode_group_index, which must be a valid index at this point.
                    groupAdapter.submitList(detail.episodeGroup)

                    //初始化剧集列表，显示当前分组的剧集
                    episodeList.initAppDirection()
                    episodeList.adapter=episodeAdapter
                    episodeAdapter.submitList(detail.episodeGroup[episode_group_index].episodes)

                }
            }
            // The header adapter is registered through adapterHelper.addBeforeAdapter, so this row
            // is placed ahead of the adapters added after it.
            adapterHelper.addBeforeAdapter(adapter)
        }
    }
}



/**
 * 切换剧集分组的通用方法
 */
private fun switchEpisodeGroup(
    detail: VideoDetailBean,
    page: VideoDetailPage,
    groupAdapter: AppBaseViewBindingAdapter<EpisodeGroupBean, ItemEpisodeGroupBinding>,
    episodeAdapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemEpisodeDetailPageBinding>,
    groupRecyclerView: RecyclerView,
    episodeRecyclerView: RecyclerView,
    targetGroupIndex: Int,
    focusTargetPosition: Int? = null
) {
    // 验证目标分组索引
    if (targetGroupIndex < 0 || targetGroupIndex >= detail.episodeGroup.size) return

    // An out-of-range target has already returned without changes. The old index is kept so that
    // only the two group rows whose state changes are rebound. The new index is stored on the page
    // first, so later binds and key handlers read the new group.
    val oldGroupIndex = page.episode_group_index
    page.episode_group_index = targetGroupIndex

    // 更新分组选中状态
    detail.episodeGroup.forEachIndexed { index, group ->
        group.selected = (index == targetGroupIndex)
    }

    // 优化刷新：只刷新选中状态发生变化的分组项
    if (oldGroupIndex != targetGroupIndex) {
        // Re-selecting the current group skips both notifications, but the selected flags are
        // still reassigned above and the episode list is still resubmitted below.
        groupAdapter.notifyItemChanged(oldGroupIndex)
        groupAdapter.notifyItemChanged(targetGroupIndex)
    }

    // 提交新的剧集列表
    episodeAdapter.submitList(detail.episodeGroup[targetGroupIndex].episodes)

    // 设置焦点
    focusTargetPosition?.let { targetPosition ->
        val targetEpisodes = detail.episodeGroup[targetGroupIndex].episodes
        // The requested position is clamped into the target group's range; for example, 15 in a
        // group of ten becomes 9.
        val safePosition = targetPosition.coerceIn(0, targetEpisodes.lastIndex)

        // 确保分组列表滚动到选中的分组
        groupRecyclerView.post {
            // Scrolling is posted, so it runs on a later pass of the main thread's queue, after
            // the current click or key handler returns.
            groupRecyclerView.scrollToPosition(targetGroupIndex)
        }

        // 滚动到目标集数并设置焦点
        episodeRecyclerView.post {
            // The focus request is posted a second time, after the scroll, because the target view
            // holder may not exist until the list lays out at the new position.
            episodeRecyclerView.scrollToPosition(safePosition)

            // 延迟请求焦点，确保视图已经渲染
            episodeRecyclerView.post {
                // If the holder is still not laid out, findViewHolderForAdapterPosition returns
                // null and focus stays where it was.
                val targetViewHolder = episodeRecyclerView.findViewHolderForAdapterPosition(safePosition)
                targetViewHolder?.itemView?.requestFocus()
            }
        }
    }
}
