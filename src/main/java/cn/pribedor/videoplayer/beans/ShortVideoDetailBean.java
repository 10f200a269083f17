package cn.pribedor.videoplayer.beans;

/**
 * The answer of get_short_video_detail; no code reads its fields yet, so none are declared.
 */
public class ShortVideoDetailBean {
}
