// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.model.VideoOptionModel): a player option; the stand-in sets none.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
}
