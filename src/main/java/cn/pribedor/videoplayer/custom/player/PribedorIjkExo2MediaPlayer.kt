package cn.pribedor.videoplayer.custom.player

import android.content.Context
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer

/**
 * The Exo media player PribedorExo2PlayerManager creates.
 */
class PribedorIjkExo2MediaPlayer(context: Context) : IjkExo2MediaPlayer(context)
