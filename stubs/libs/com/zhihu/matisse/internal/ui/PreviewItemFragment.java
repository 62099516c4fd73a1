package com.zhihu.matisse.internal.ui;

import androidx.fragment.app.Fragment;

/** Stand-in for Matisse's page fragment of one previewed media item. */
public class PreviewItemFragment extends Fragment {
}
