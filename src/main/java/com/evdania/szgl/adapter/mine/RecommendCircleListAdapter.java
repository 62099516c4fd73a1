/*
 * Lists recommended circles with name, member count and avatar. The label on each row's action
 * button comes from joinType together with whether the user has already joined that circle.
 */
package com.evdania.szgl.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * 推荐圈子列表右边圈子列表适配器
 */
public class RecommendCircleListAdapter extends BaseQuickAdapter<FindTopCircleBean, BaseViewHolder> {

    //所属类型 2：只显示选择 1：未加入显示加入，已加入显示选择 其他：显示加入或退出按钮
    public  int joinType;

    /**
     * The type argument is not stored here, so joinType keeps its default of 0 and rows use the
     * join-or-exit labels unless the public field is set afterwards.
     */
    public RecommendCircleListAdapter(List data, int layoutResId, int type) {
        super(layoutResId, data);
    }

    /**
     * 圈子列表适配器
     * @param data 数据源
     * @param joinType  所属类型 2：只显示选择 1：未加入显示加入，已加入显示选择 其他：显示加入或退出按钮
     */
    public RecommendCircleListAdapter(List data,  int joinType) {
        super(R.layout.rv_item_recommcne_circle, data);
        this.joinType = joinType;
    }

    @Override
    public void convert(BaseViewHolder helper, FindTopCircleBean item) {
        helper.setText(R.id.tv_circle_name,item.getName());
        // The member count is shown after the fixed "人数:  " prefix, so a count of 12 shows as "人数:
        // 12".
        helper.setText(R.id.tv_circle_person_number,"人数:  "+item.getCircle_member_count());
        GlideEngine.loadUrlImage(getContext(),item.getAvatar(), helper.getView(R.id.iv_circle_image));


        // Example: with joinType 1, a joined circle shows "选择" and an unjoined one shows "加入";
        // with joinType 0 the same two circles show "退出" and "加入".
        if (2 == joinType){ //只显示选择

            helper.setText(R.id.stv_circle_join,"选择");

        }else if (1 == joinType){

            helper.setText(R.id.stv_circle_join,
                    item.isMember_is_join() ? "选择" : "加入");

        }else { //显示加入退出按钮

            helper.setText(R.id.stv_circle_join,
                    item.isMember_is_join() ? "退出" : "加入");
        }



    }
}
