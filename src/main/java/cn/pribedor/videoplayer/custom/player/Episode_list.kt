/*
 * Declares an episode-list setup extension on the player whose body currently performs no work.
 */
package cn.pribedor.videoplayer.custom.player

import cn.pribedor.videoplayer.custom.PribedorVideoPlayer

internal fun PribedorVideoPlayer.initEpisodeList() {
}
