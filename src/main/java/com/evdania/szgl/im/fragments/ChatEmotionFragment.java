/*
 * Emotion picker panel. initView splits EmotionUtil.emotions into pages of 23, builds an 8-column
 * GridView for each page, and gives the pages to a ViewPager with a matching indicator. All pages
 * and the pager share one item size and one height, computed from the screen width and a 12dp gap.
 * panelHeightFor repeats that height formula so callers can size the panel before initView runs.
 * Taps go to EmotionItemClickListener with the tapped page's own emotion list.
 */
package com.evdania.szgl.im.fragments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.evdania.szgl.R;
import com.evdania.szgl.databinding.FragmentChatEmotionBinding;
import com.evdania.szgl.im.adapter.EmotionPagerAdapter;
import com.evdania.szgl.im.utils.EmotionUtil;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.view.base.BaseBindingFragment;

import java.util.ArrayList;

import unnamed.EmotionGridAdapter;
import unnamed.EmotionItemClickListener;
import unnamed.EmotionPageChangeListener;
import unnamed.EmotionInputCallback;

/**
 * 表情面板，每页最多 23 个表情
 */
public class ChatEmotionFragment extends BaseBindingFragment {

    public FragmentChatEmotionBinding binding;

    // Known when the fragment is made: the panel stays hidden, with no pages built, until
    // ChattingActivity first shows it at this height.
    public int panelHeight = panelHeightFor(ScreenUtil.getScreenWidth(), ScreenUtil.dip2px(12));
    public EmotionInputCallback emotionCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chat_emotion;
    }

    @Override
    public final void initView() {
        binding = (FragmentChatEmotionBinding) super.binding;
        binding.viewPager.addOnPageChangeListener(new EmotionPageChangeListener(this));

        int screenWidth = ScreenUtil.getScreenWidth();
        int space = ScreenUtil.dip2px(12);

        // Item size is the screen width minus 9 gaps, split across 8. For example, with 1080px and
        // a 36px gap: (1080-324)/8 = 94. Then height = 282+216 = 498.
        int width = (screenWidth - space * 9) / 8;
        // Three rows, because 23 items in 8 columns fill 8, 8 and 7. The six gaps are the top and
        // bottom padding plus two vertical spacings of double size, as set in createEmotionPage.
        int emotionHeight = width * 3 + space * 6;

        ArrayList pages = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> emotions = EmotionUtil.emotions;
        int size = emotions.size();
        // Pages hold at most 23 items; for example, 50 emotions give pages of 23, 23 and 4, and an
        // empty list gives no pages and an indicator for 0.
        for (int i = 0; i < size; i++) {
            String emotion = emotions.get(i);
            data.add(emotion);

            if (data.size() == 23) {
                GridView gridView = createEmotionPage(data, screenWidth, space, width, emotionHeight);
                pages.add(gridView);
                // A new list rather than clear(), because the finished page's adapter and click
                // listener still hold this one.
                data = new ArrayList<>();
            }
        }
        // Leftover items form a final short page; this is skipped when the count is an exact
        // multiple of 23.
        if (data.size() > 0) {
            GridView gridView = createEmotionPage(data, screenWidth, space, width, emotionHeight);
            pages.add(gridView);
        }
        binding.indicator.initIndicator(pages.size());
        EmotionPagerAdapter adapter = new EmotionPagerAdapter();
        adapter.views = pages;
        binding.viewPager.setAdapter(adapter);

        // The pager gets the bare page height, without the 30dp that panelHeightFor adds.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, emotionHeight);
        binding.viewPager.setLayoutParams(params);
    }

    /**
     * The pager's height as initView lays it out (three item rows and six gaps), plus 30dp.
     */
    public static int panelHeightFor(int screenWidth, int space) {
        // Must stay identical to the formula in initView, or the panel height and the pager height
        // drift apart.
        int width = (screenWidth - space * 9) / 8;
        return width * 3 + space * 6 + ScreenUtil.dip2px(30);
    }

    public final GridView createEmotionPage(ArrayList<String> data, int screenWidth, int space, int width, int height) {
        GridView gridView = new GridView(getContext());
        // Eight columns with 7 spacings and 2 paddings give the 9 gaps subtracted when the item
        // width is computed.
        gridView.setNumColumns(8);
        gridView.setPadding(space, space, space, space);
        gridView.setHorizontalSpacing(space);
        gridView.setVerticalSpacing(space * 2);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));

        Context context = getContext();
        EmotionGridAdapter adapter = new EmotionGridAdapter();
        adapter.context = context;
        adapter.emotions = data;
        adapter.itemSize = width;
        gridView.setAdapter(adapter);

        // The listener gets this page's list, so a click position indexes into the page, not into
        // the full emotion list.
        gridView.setOnItemClickListener(new EmotionItemClickListener(this, data));

        return gridView;
    }
}
