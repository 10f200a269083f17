/*
 * Builds the episode picker on the play page from the page's detail LiveData. Each emitted detail
 * rebuilds a group adapter and an episode adapter, fills the two RecyclerViews, and hooks the
 * video view's show-list and video-ended callbacks. The chosen group is kept in the page's
 * episode_group_index, and group and episode selection is kept as `selected` flags on the beans,
 * which the bind code reads back. switchEpisodeGroup is the shared path for moving between groups:
 * it updates the index and flags, refreshes the changed group rows, swaps the episode list, and
 * can focus an episode after posted layout passes.
 */
package com.pribedor.tv.activitys.play_page

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.EpisodeGroupBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.VideoPlayPage
import com.pribedor.tv.databinding.ItemEpisodeDetailPageBinding
import com.pribedor.tv.databinding.ItemEpisodeGroupBinding
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged")
fun VideoPlayPage.init_episode() {
    // Collection runs in lifecycleScope, so it ends with the page lifecycle. Every new detail
    // value runs this whole setup again and replaces both adapters and both video view callbacks.
    lifecycleScope.launch {
        detail.asFlow().collect { bean ->
            AppLog.d("hello 111")
            binding.run {
                // The count shows every item in movieItems, not the size of the current group.
                binding.episodeLayout.episodeCount.text = bean.movieItems.size.toString()
                val episodeList = binding.episodeLayout.episodeList
                val groupList = binding.episodeLayout.groupList
                // Both adapters are lateinit so each bind lambda can reference the other. They are
                // only read when a click or key fires, after both assignments below have run.
                lateinit var groupAdapter: AppBaseViewBindingAdapter<EpisodeGroupBean, ItemEpisodeGroupBinding>
                lateinit var episodeAdapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemEpisodeDetailPageBinding>
                groupAdapter = createViewBindingRecyclerAdapter<EpisodeGroupBean, ItemEpisodeGroupBinding> {
                    onCreate { inflater, parent ->
                        ItemEpisodeGroupBinding.inflate(inflater, parent, false)
                    }
                    // The bind position is passed straight to switchEpisodeGroup as the group
                    // index. This works because the group list is submitted as bean.episodeGroup
                    // in the same order.
                    onBindViewHolder { viewHolder, position: Int, mBean: EpisodeGroupBean? ->
                        mBean?.let { groupBean ->
                            viewHolder.binding.title.text = groupBean.title ?: ""
                            // Row styling follows groupBean.selected, which switchEpisodeGroup
                            // rewrites. Only rows that get notified are re-bound.
                            viewHolder.binding.line.isSelected = groupBean.selected
                            viewHolder.binding.title.isSelected = groupBean.selected
                            viewHolder.binding.line.visiable = groupBean.selected
                            // A group click passes no focusEpisodeAt, so focus stays on the group
                            // row. When the clicked group is already current, the notify calls are
                            // skipped but the episode list is submitted again.
                            viewHolder.itemView.tvClick {
                                switchEpisodeGroup(bean, this@init_episode, groupAdapter, episodeAdapter, groupList, episodeList,position)
                            }
                        }
                    }
                }
                episodeAdapter = createViewBindingRecyclerAdapter {
                    onCreate { inflater, parent ->
                        ItemEpisodeDetailPageBinding.inflate(inflater,parent,false)
                    }
                    onBindViewHolder { viewHolder, position: Int, mBean: ItemVideoBean? ->
                        mBean?.let { episodeBean ->

                            viewHolder.binding.title.isSelected = episodeBean.selected

                            viewHolder.binding.title.text = episodeBean.episode_label ?: ""

                            // VIP users never see the tag. Other users see it only for VIP or
                            // BUY_OR_VIP episodes.
                            if (!AppContext.isVipUser()) {
                                if (episodeBean.buy_state == ItemVideoBean.BuyState.VIP ||
                                    episodeBean.buy_state == ItemVideoBean.BuyState.BUY_OR_VIP) {
                                    viewHolder.binding.vipTag.show()
                                } else {
                                    viewHolder.binding.vipTag.hide()
                                }
                            } else {
                                viewHolder.binding.vipTag.hide()
                            }


                            viewHolder.itemView.tvClick {
                                // This is read before the flags are cleared. It gives the row of
                                // the old selection inside the group now shown, or -1 if no
                                // episode in that group is selected, for example when the old
                                // episode belongs to another group.
                                val currentPosition = bean.episodeGroup.getOrNull(this@init_episode.episode_group_index)
                                    ?.episodes?.indexOfFirst { it.selected } ?: -1
                                // Flags are cleared on movieItems, but the rows read flags from
                                // the group's episode list. The old highlight only goes away if
                                // both lists hold the same objects.
                                bean.movieItems.forEach { it.selected = false }
                                episodeBean.selected = true
                                if (currentPosition >= 0) {
                                    this@createViewBindingRecyclerAdapter.notifyItemChanged(currentPosition)
                                }
                                this@createViewBindingRecyclerAdapter.notifyItemChanged(position)
                                playUrl(episodeBean.id)
                                // The picker is hidden once playback of the chosen episode has
                                // started.
                                binding.episodeContainer.hide()
                            }

                            // Only key-down DPAD left and right are handled. Any other key returns
                            // false, so default handling applies.
                            viewHolder.itemView.setOnKeyListener { v, keyCode, event ->
                                if(event.action == KeyEvent.ACTION_DOWN &&
                                    (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                                            keyCode == KeyEvent.KEYCODE_DPAD_LEFT)){
                                    // The position is read at key time rather than taken from bind
                                    // time. It is NO_POSITION while an update is pending, and then
                                    // the key passes through.
                                    val itemPosition =  viewHolder.bindingAdapterPosition
                                    if (itemPosition == RecyclerView.NO_POSITION) {
                                        return@setOnKeyListener false
                                    }
                                    val currentGroupEpisodes = bean.episodeGroup.getOrNull(this@init_episode.episode_group_index)?.episodes
                                        ?: return@setOnKeyListener false
                                    val isLast = itemPosition == (currentGroupEpisodes.lastIndex)
                                    val isFirst = itemPosition == 0
                                    val hasNextGroup = this@init_episode.episode_group_index < (bean.episodeGroup.lastIndex)
                                    val hasLeft = this@init_episode.episode_group_index > 0
                                    // 左键在最后一集时切到下一组，右键在第一集时切到上一组
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                        // Example: with three groups and index 1, LEFT on the last
                                        // row of group 1 switches to group 2 and focuses its
                                        // episode 0. In the last group the key is consumed, so
                                        // focus cannot leave the list at that edge.
                                        if(isLast){
                                            if (hasNextGroup) {
                                                switchEpisodeGroup(bean, this@init_episode, groupAdapter, episodeAdapter, groupList, episodeList, this@init_episode.episode_group_index + 1,0)
                                                return@setOnKeyListener true
                                            } else {
                                                return@setOnKeyListener true
                                            }
                                        } else {
                                            // On a middle row, returning false lets the
                                            // RecyclerView move focus to the neighbouring row.
                                            return@setOnKeyListener false
                                        }

                                    } else {
                                        if(isFirst){
                                            if (hasLeft) {
                                                val newGroupIndex = this@init_episode.episode_group_index - 1
                                                // Example: if the previous group has 15 episodes,
                                                // lastIndex is 14, so focus lands on that group's
                                                // final episode.
                                                var lastIndex = bean.episodeGroup[newGroupIndex].episodes.lastIndex
                                                switchEpisodeGroup(bean, this@init_episode, groupAdapter, episodeAdapter, groupList, episodeList, newGroupIndex, lastIndex)
                                                return@setOnKeyListener true
                                            } else {
                                                // In the first group the key is still consumed, so
                                                // focus stays on the first episode.
                                                return@setOnKeyListener true
                                            }
                                        } else {
                                            return@setOnKeyListener false
                                        }
                                    }
                                }
                                return@setOnKeyListener false
                            }
                        }
                    }
                }
                binding.episodeLayout.groupList.run {
                    this.initAppDirection()
                    this.adapter = groupAdapter
                    groupAdapter.submitList(bean.episodeGroup)
                }
                binding.episodeLayout.episodeList.run {
                    this.initAppDirection()
                    this.adapter = episodeAdapter
                    // If the stored index is out of range, for example because the new detail has
                    // fewer groups, it resets to group 0. With no groups at all, no episode list
                    // is submitted.
                    if(bean.episodeGroup.isNotEmpty() &&
                        this@init_episode.episode_group_index in 0 ..bean.episodeGroup.lastIndex){
                        episodeAdapter.submitList(bean.episodeGroup[this@init_episode.episode_group_index].episodes)
                    } else {
                        if(bean.episodeGroup.isNotEmpty()){
                            this@init_episode.episode_group_index = 0
                            episodeAdapter.submitList(bean.episodeGroup[0].episodes)
                        }
                    }
                }
                // The container reference is handed to the video view. onShowEpisodeList then
                // makes it visible and moves focus into the episode list.
                binding.videoview.episodeListContainer = binding.episodeContainer
                binding.videoview.onShowEpisodeList {
                    binding.episodeContainer.show()
                    binding.episodeLayout.episodeList.requestFocus()
                }

                binding.videoview.onVideoEnded {
                    AppLog.d("onVideoEnded")
                    // A detail that is not multi-episode closes the page when playback ends.
                    if(bean.isMultipleMovie.not()){
                        finish()
                        return@onVideoEnded
                    }
                    // If nothing is selected this is -1. The next position is then 0, so playback
                    // starts at the first episode.
                    val currentPosition = bean.movieItems.indexOfFirst {
                        it.selected
                    }
                    AppLog.d("currentPosition:$currentPosition")
                    // After the last episode nothing happens, and the player is left at its end.
                    if (currentPosition < bean.movieItems.size - 1) {
                        val nextPosition = currentPosition + 1
                        current_play_index = nextPosition
                        val item = bean.movieItems[nextPosition]
                        bean.movieItems.forEach { it.selected = false }
                        item.selected = true

                        // The group is derived as if each group held 15 episodes. Example:
                        // nextPosition 14 gives group 0, and 15 gives group 1.
                        val targetGroup = nextPosition / 15
                        // Crossing a group boundary resubmits the new group's list. No focus index
                        // is passed, so focus is not moved.
                        if (targetGroup != episode_group_index) {
                            // 切换分组
                            switchEpisodeGroup(
                                bean, this@init_episode, groupAdapter, episodeAdapter,
                                groupList, episodeList, targetGroup
                            )
                        } else {
                            // 只刷新旧项和新项
                            val oldIndexInGroup = currentPosition % 15
                            // Row indices assume the same 15-per-group split. Example:
                            // currentPosition 16 maps to row 1 and nextPosition 17 maps to row 2
                            // of group 1.
                            val newIndexInGroup = nextPosition % 15
                            episodeAdapter.notifyItemChanged(oldIndexInGroup)
                            episodeAdapter.notifyItemChanged(newIndexInGroup)
                        }
                        // Playback starts only after the list state has been updated.
                        playUrl(item.id)
                    }
                }
            }
        }
    }
}

/**
 * The two callers differ in focusEpisodeAt. With null, only data and selection change. With an
 * index, the method also scrolls and focuses that episode.
 */
private fun switchEpisodeGroup(
    bean: VideoDetailBean,
    page: VideoPlayPage,
    groupAdapter:  AppBaseViewBindingAdapter<EpisodeGroupBean,ItemEpisodeGroupBinding>,
    episodeAdapter: AppBaseViewBindingAdapter<ItemVideoBean,ItemEpisodeDetailPageBinding>,
    groupRecyclerView: RecyclerView,
    episodeRecyclerView: RecyclerView,
    targetGroup: Int,
    focusEpisodeAt: Int? = null
) {
    // A target outside the group range is ignored, and nothing changes.
    if (targetGroup !in bean.episodeGroup.indices) return

    val oldGroup = page.episode_group_index
    // The index is written before the list is swapped, so key handlers that read
    // episode_group_index see the new group.
    page.episode_group_index = targetGroup

    // 更新分组选中状态
    bean.episodeGroup.forEachIndexed { index, group ->
        group.selected = index == targetGroup
    }

    // 只刷新选中状态变化的分组项
    if (oldGroup != targetGroup) {
        // Only the two rows whose selected flag changed are re-bound. The old index is assumed to
        // be a valid position in the group adapter.
        groupAdapter.notifyItemChanged(oldGroup)
        groupAdapter.notifyItemChanged(targetGroup)
    }

    // 刷新剧集列表
    episodeAdapter.submitList(bean.episodeGroup[targetGroup].episodes)

    // 延迟聚焦剧集（如果需要）
    if (focusEpisodeAt != null) {
        // The index is clamped to the group's episode range. Example: 0 stays 0, and a previous
        // group's lastIndex passes unchanged.
        val safeEpisodeIndex = focusEpisodeAt.coerceIn(0, bean.episodeGroup[targetGroup].episodes.lastIndex)
        // 滚动到目标分组
        groupRecyclerView.post {
            // The group list is scrolled so the newly selected group row is on screen.
            groupRecyclerView.scrollToPosition(targetGroup)

        }
        // 通过 post 延迟，给RecyclerView时间构建Item
        episodeRecyclerView.post {

            episodeRecyclerView.scrollToPosition(safeEpisodeIndex) // 先滚动确保有ViewHolder

            // 再延迟一拍，确保滚动完成后再找ViewHolder
            episodeRecyclerView.post {
                // If the holder is still missing after the second post, the ?. chain skips the
                // focus request and focus stays where it was.
                episodeRecyclerView.findViewHolderForAdapterPosition(safeEpisodeIndex)?.itemView?.requestFocus()
            }
        }
    }
}
