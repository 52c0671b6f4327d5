/*
 * Shows a list of messages and opens the tapped one in a web view. initView attaches the adapter
 * and sets this class as the item listener. bindEvent asks the presenter for messages using the
 * saved device_id and user_uid. GetMessageSuccess keeps the reply in mBean and passes it to the
 * adapter, and onItemClick reads the tapped entry's url from that same mBean.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.adapter.MessageAdapter;
import com.privovel.sl.baseview.IMessageView;
import com.privovel.sl.bean.MessageBean;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.MessagePresenter;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

public class MessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, IMessageView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private MessageAdapter messageAdapter;
    /**
     * The presenter's last reply. onItemClick reads from it by position, so the adapter's rows
     * must follow the order of its list.
     */
    private MessageBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initView() {
        messageAdapter=new MessageAdapter(this);
        listview.setAdapter(messageAdapter);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void bindEvent() {
        String device_id=SPUtil.getInstance().getString("device_id");
        String userUid=SPUtil.getInstance().getString("user_uid");
        ((MessagePresenter) mPresenter).doMessage(device_id,userUid);
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }

    /**
     * Only the back image is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
               finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // WebViewActivity receives the page type under "jump_webview" and the address under
        // "message_url".
        bundle.putInt("jump_webview",AppConstants.TYPE_MESSAGE);
        bundle.putString("message_url",mBean.getBody().getList().get(position).getUrl());
        PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
    }

    @Override
    public void GetMessageSuccess(MessageBean messageBean) {
        // Stored before the adapter is refreshed, so any row that becomes visible is backed by
        // this reply when clicked.
        mBean=messageBean;
        messageAdapter.setData(messageBean);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountError() {}
}
