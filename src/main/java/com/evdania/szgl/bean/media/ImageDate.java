package com.evdania.szgl.bean.media;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageDate {
    private static final ImageDate HOLDER = new ImageDate();
    Map<String,WeakReference<List<GalleryBean>>> data = new HashMap<>();

    public static ImageDate getInstance() {
        return HOLDER;
    }
    public List<GalleryBean> retrieve(String id) {
        // Throws NullPointerException for an id never saved; returns null once the weakly held
        // list is collected.
        return data.get(id).get();
    }

    public void save(String id, List<GalleryBean> pic) {
        data.put(id, new WeakReference<>(pic));
    }
}
