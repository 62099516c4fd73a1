package com.evdania.szgl.bean.media;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageDate {
    private static final ImageDate HOLDER = new ImageDate();
    Map<String,List<GalleryBean>> data = new HashMap<>();

    public static ImageDate getInstance() {
        return HOLDER;
    }
    public List<GalleryBean> retrieve(String id) {
        // The list is held until it is replaced, so the screen it was saved for can still read it;
        // an id never saved gives null.
        return data.get(id);
    }

    public void save(String id, List<GalleryBean> pic) {
        data.put(id, pic);
    }
}
