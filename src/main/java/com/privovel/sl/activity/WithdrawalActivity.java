/*
 * Shows the balance, a grid of withdrawal amounts and a list of past withdrawals, all filled by
 * WithdrawalPresenter callbacks. bindEvent reads device_id and user_uid from SPUtil and requests
 * the info and the records. WithdrawalInfoSuccess refills the amounts and clears the selection,
 * and WithdrawalListSuccess refills the records. A grid tap stores its index in selectPos, and the
 * withdraw button sends the chosen price with an MD5 token. On success the balance is updated and
 * both requests run again.
 */
package com.privovel.sl.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.adapter.WithdrawalGridAdapter;
import com.privovel.sl.baseview.IWithdrawalView;
import com.privovel.sl.bean.AccountsProgressInfo;
import com.privovel.sl.bean.WithdrawalBean;
import com.privovel.sl.bean.WithdrawalSuccessBean;
import com.privovel.sl.customview.MyGridView;
import com.privovel.sl.customview.MyListView;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.WithdrawalPresenter;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现: 余额与可提现金额, 选择金额后提现, 下方为提现记录. 余额是否足够由服务端判断.
 */
public class WithdrawalActivity extends BaseActivity implements IWithdrawalView, View.OnClickListener {

    private TextView tvBalance;
    private MyGridView gridView;
    private MyListView listRecord;
    private WithdrawalGridAdapter gridAdapter;
    private RecordAdapter recordAdapter;

    /**
     * Empty until bindEvent loads them from SPUtil; every presenter request on this screen sends
     * these stored values.
     */
    private String device_id = "";
    private String user_uid = "";
    /**
     * Index into allow_withdraw, or -1. WithdrawalInfoSuccess resets it whenever it refills the
     * list, so it never points past new data.
     */
    private int selectPos = -1;//未选择金额
    /**
     * WithdrawalInfoSuccess refills this object in place instead of reassigning it, because this
     * same object is handed to the grid adapter in initView.
     */
    private List<WithdrawalBean.BodyBean.AllowWithdrawBean> allow_withdraw = new ArrayList<>();
    /**
     * RecordAdapter reads this list directly, so WithdrawalListSuccess clears and refills this
     * object and then notifies.
     */
    private List<AccountsProgressInfo.BodyBean.ListBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
    }

    @Override
    public BasePresenter getPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        tvBalance = findViewById(R.id.tv_balance);
        gridView = findViewById(R.id.grid_view);
        listRecord = findViewById(R.id.list_record);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_withdrawal).setOnClickListener(this);

        gridAdapter = new WithdrawalGridAdapter(this);
        gridAdapter.SetData(allow_withdraw);
        gridAdapter.SetPos(selectPos);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the activity's index and the adapter's highlight in step;
                // notifyDataSetChanged redraws the cells so the new one is marked.
                selectPos = position;
                gridAdapter.SetPos(position);
                gridAdapter.notifyDataSetChanged();
            }
        });
        recordAdapter = new RecordAdapter();
        listRecord.setAdapter(recordAdapter);
    }

    @Override
    public void bindEvent() {
        device_id = SPUtil.getInstance().getString("device_id");
        user_uid = SPUtil.getInstance().getString("user_uid");
        ((WithdrawalPresenter) mPresenter).doWithdrawalInfo(device_id, user_uid);
        ((WithdrawalPresenter) mPresenter).doWithdrawalList(device_id, user_uid);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_withdrawal://立即提现
                // With no pick, selectPos is -1 and allow_withdraw.get(-1) would throw, so only a
                // hint is shown.
                if (selectPos < 0) {
                    ToastUtils.showShort("请选择提现金额");
                    return;
                }
                WithdrawalBean.BodyBean.AllowWithdrawBean bean = allow_withdraw.get(selectPos);
                // The token is the MD5 of the fixed prefix, the uid and the price, joined without
                // separators; uid 1001 and price 0.3 hash the prefix followed by "10010.3". If
                // MD5Encode throws, the token stays empty and the request is still sent.
                String token = "";
                try {
                    token = MD5Utils.MD5Encode("withdraw_token_SIGN_SALT_" + user_uid + bean.getPrice());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((WithdrawalPresenter) mPresenter).doWithdrawal(device_id, user_uid, bean.getPrice(), bean.getIs_first(), token);
                break;
        }
    }

    @Override
    public void WithdrawalInfoSuccess(WithdrawalBean bean) {
        tvBalance.setText(bean.getBody().getBalance());
        allow_withdraw.clear();
        allow_withdraw.addAll(bean.getBody().getAllow_withdraw());
        // Cleared because an old index may not fit the new options: index 3 with only 2 options
        // would make get(3) throw on the next tap of the button.
        selectPos = -1;
        gridAdapter.SetPos(selectPos);
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void WithdrawalSuccess(WithdrawalSuccessBean bean) {
        ToastUtils.showShort(bean.getBody().getMsg());
        // The balance is shown at once from the success body; the info and list requests that
        // follow then refresh the grid and the records.
        tvBalance.setText(bean.getBody().getBalance());
        ((WithdrawalPresenter) mPresenter).doWithdrawalInfo(device_id, user_uid);
        ((WithdrawalPresenter) mPresenter).doWithdrawalList(device_id, user_uid);
    }

    @Override
    public void WithdrawalListSuccess(AccountsProgressInfo bean) {
        records.clear();
        records.addAll(bean.getBody().getList());
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }

    /**
     * 提现记录: 金额, 状态, 时间
     */
    private class RecordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when nothing is recycled. All three texts are set on every bind, so
            // reused rows keep no stale values; money is shown with "元" appended, e.g. "10元".
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_withdrawal_record, parent, false);
            }
            AccountsProgressInfo.BodyBean.ListBean item = records.get(position);
            ((TextView) convertView.findViewById(R.id.tv_money)).setText(item.getMoney() + "元");
            ((TextView) convertView.findViewById(R.id.tv_status)).setText(item.getStatus());
            ((TextView) convertView.findViewById(R.id.tv_add_time)).setText(item.getAdd_time());
            return convertView;
        }
    }
}
