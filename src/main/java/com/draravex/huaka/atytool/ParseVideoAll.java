package com.draravex.huaka.atytool;

import java.util.List;

/**
 * Answer of the video-link parse request: the media found behind the link.
 */
public class ParseVideoAll {
    private List<ParseVideoBean> medias;

    public List<ParseVideoBean> getMedias() {
        return medias;
    }
}
