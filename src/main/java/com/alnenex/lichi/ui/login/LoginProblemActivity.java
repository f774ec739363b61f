/*
 * Help screen listing login questions and answers. initView finds the back button and the list and
 * attaches a LoginProblemAdapter with a vertical LinearLayoutManager. It then appends ten fixed
 * question-and-answer pairs about region-specific accounts, hands the list to the adapter and
 * makes the back button finish the screen. setP is empty, so no presenter is created, and initData
 * does nothing.
 */
package com.alnenex.lichi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.lichi.R;
import com.alnenex.lichi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginProblemActivity extends BaseActivity {
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private LoginProblemAdapter listAdapter;
    /**
     * Filled in initView and then passed to the adapter with setNewData.
     */
    private List<LoginProblemAdapter.ProblemBean> list = new ArrayList<>();

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.recycleView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new LoginProblemAdapter();
        recyclerView.setAdapter(listAdapter);

        // 问题 0
        list.add(new LoginProblemAdapter.ProblemBean("手机号已经注册为什么登陆提示该手机号尚未注册？", "上海励齿和北京励齿账号信息不互通请选择对应地区进行注册并登陆。如您之前是在上海励齿注册，需要在登陆界面或者首页切换至上海励齿商城进行登录。"));
        // 问题 1
        list.add(new LoginProblemAdapter.ProblemBean("为什么反复登录？", "每次切换商城需要重新登录。"));
        // 问题 2
        list.add(new LoginProblemAdapter.ProblemBean("如何进行切换区域？", "可根据您的所在地，在励齿APP首页的左上角或登录界面进行切换。"));
        // 问题 3
        list.add(new LoginProblemAdapter.ProblemBean("为什么选择上海励齿商城切换至北京励齿需要重新登陆？", "可根据您的所在地，在励齿APP首页的左上角或登录界面进行切换。"));
        // 问题 4
        list.add(new LoginProblemAdapter.ProblemBean("各地商城有什么区别？", "服务商城不同。账户优惠券、励齿币、发货地等信息不互通。"));
        // 问题 5
        list.add(new LoginProblemAdapter.ProblemBean("如何联系上海商城的客服？", "APP首页左上角可切换至上海励齿商城后发起客服咨询。"));
        // 问题 6
        list.add(new LoginProblemAdapter.ProblemBean("如何定位区域的？", "新用户首次登陆，根据您所在地进行定位。"));
        // 问题 7
        list.add(new LoginProblemAdapter.ProblemBean("同一个手机号可以多地注册吗？", "账户信息不互通，同一手机号可多地注册，满足条件可以参与各地不同的活动。"));
        // 问题 8
        list.add(new LoginProblemAdapter.ProblemBean("我之前的订单不见了？", "账户信息不互通，请选择之前订单发出的定位地区进行登录或联系我们的客服。"));
        // 问题 9
        list.add(new LoginProblemAdapter.ProblemBean("我之前的励齿币或优惠券不见了？", "账户信息不互通，请选择之前订单发出的定位地区进行登录或联系我们的客服。"));


        // Called once, after all ten entries are added, so the adapter shows them in insertion
        // order with question 0 first.
        listAdapter.setNewData(list);

        // Back simply finishes this activity, returning to the screen beneath it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setP() {

    }

    /**
     * Static entry point. An activity context works as is; a non-activity Context would need
     * FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginProblemActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_problem;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
