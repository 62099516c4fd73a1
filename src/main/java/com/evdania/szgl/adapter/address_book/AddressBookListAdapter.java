package com.evdania.szgl.adapter.address_book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.DepartmentBean;

import java.util.List;

/**
 * Rows of the organization: the department types (typeName) at the top, or the departments
 * (departmentName) of one level.
 */
public class AddressBookListAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {
    /**
     * true hides the divider under each row
     */
    public boolean haveGone = true;
    /**
     * true when the rows are department types
     */
    public boolean isTopDepartmentType;

    public AddressBookListAdapter(List<DepartmentBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    public AddressBookListAdapter(List<DepartmentBean> data, boolean isTopDepartmentType) {
        super(R.layout.rv_item_address_book, data);
        this.isTopDepartmentType = isTopDepartmentType;
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentBean item) {
        holder.setText(R.id.tv_department_name, isTopDepartmentType ? item.getTypeName() : item.getDepartmentName());
        holder.setGone(R.id.v_department_divider, haveGone);
    }
}
