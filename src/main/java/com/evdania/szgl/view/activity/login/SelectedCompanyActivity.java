/*
 * Shows the company names passed in the intent as a tappable list; a tap posts the chosen name to
 * the selectCompany endpoint and, on success, stores it in the saved user and session, posts the
 * user id to the login_success entry and opens MainActivity. The back arrow and the system back
 * key both clear the session and return to the phone login page. initEvent sets its click listener
 * on the adapter that initView creates, so initView has to run first.
 */
package com.evdania.szgl.view.activity.login;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.login.SelectedCompanyAdapter;
import com.evdania.szgl.bean.UserLocalBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;

import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

/**
 * 选择归属公司: after login, when the account belongs to several companies.
 */
public class SelectedCompanyActivity extends BaseNoTitleActivity {
    public static final String EXTRA_COMPANIES = "companyList";
    public SelectedCompanyAdapter adapter;

    @Override
    public boolean userDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_company;
    }

    @Override
    public void initView() {
        ArrayList<String> companies = getIntent().getStringArrayListExtra(EXTRA_COMPANIES);
        // A missing extra becomes an empty list, so the adapter is never built on null; with no
        // rows the only way out is back.
        adapter = new SelectedCompanyAdapter(companies == null ? new ArrayList<>() : companies, R.layout.rv_item_selected_company);
        RecyclerView list = findViewById(R.id.recyclerview_company);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(v -> backToLogin());
        // The tapped name is read from the adapter's data at the clicked position.
        adapter.setOnItemClickListener((a, view, position) -> selectCompany(adapter.getData().get(position)));
    }

    public void selectCompany(String company) {
        HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/ibi-power/login/selectCompany"), this,
                ConfigReader.mapOf("company", company), new JsonCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(OkGoResponse response) {
                        // The user is updated and saved before login_success is posted and
                        // MainActivity opens.
                        UserLocalBean user = SessionStore.getUser();
                        user.setCompany(company);
                        SessionStore.saveUser(user);
                        SessionStore.put(company, "company_name");
                        CommonUtils.getCacheEntry("login_success").post(user.getUserId());
                        startActivity(new Intent(SelectedCompanyActivity.this, MainActivity.class));
                        // Finishing here keeps this page off the back stack behind MainActivity.
                        finish();
                    }
                });
    }

    /** Back without a company: the login is not finished, so the session is dropped. */
    public void backToLogin() {
        SessionStore.clear();
        startActivity(new Intent(this, LoginPhoneActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the arrow instead of just closing the page.
        backToLogin();
    }
}
