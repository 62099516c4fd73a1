package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector's system-album page (PictureSelectorSystemFragment) with the
 * PictureCommonFragment members the merged callbacks use: d the config, a() a picked item from its
 * Uri, h() adds or removes it (0 when done, -1 when the limit is reached), j() hands the selection
 * on and closes, A() closes without a result.
 */
public class SystemPickerFragment extends Fragment {
    public SelectorConfig d = new SelectorConfig();

    public MediaItem a(String uri) {
        Uri parsed = Uri.parse(uri);
        String realPath = "file".equals(parsed.getScheme()) || parsed.getScheme() == null ? parsed.getPath() : uri;
        return new MediaItem(uri, realPath);
    }

    public int h(MediaItem media, boolean selected) {
        if (selected) {
            d.selectedResult.remove(media);
            return 0;
        }
        if (d.selectedResult.size() >= d.maxSelectNum) {
            return -1;
        }
        d.selectedResult.add(media);
        return 0;
    }

    public void j() {
        if (d.resultCallback != null) {
            d.resultCallback.onResult(new java.util.ArrayList<>(d.selectedResult));
        }
        A();
    }

    public void A() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
