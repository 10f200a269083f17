package cn.pribedor.videoplayer.custom.player

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager

/**
 * Player type "aliyun" ("player 2", the second step of the Exo fallback). No Aliyun player library is served, so it
 * plays through the system manager's media player under its own class.
 */
class PribedorAliPlayerManager : SystemPlayerManager()
