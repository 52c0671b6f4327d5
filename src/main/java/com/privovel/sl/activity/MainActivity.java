/*
 * Hosts a five-tab screen: a radio group picks which fragment fills one container, and a presenter
 * makes network calls that report back through the IMainView callbacks. If the stored login flag
 * is set, bindEvent requests a home popup and user info. It then adds the home fragment and wires
 * tab changes to goFragment. goFragment creates fragments lazily, and toFragment swaps them using
 * oldFragment as the record of what is visible. The user-info reply triggers a signed login
 * request, whose reply stores device_id and user_uid.
 */
package com.privovel.sl.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privovel.sl.R;
import com.privovel.sl.baseview.IMainView;
import com.privovel.sl.bean.ActivityBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.MainBean;
import com.privovel.sl.dialog.DialogLogin;
import com.privovel.sl.dialog.HomePageDialog;
import com.privovel.sl.fragment.HomePageFragment;
import com.privovel.sl.fragment.InviteFragment;
import com.privovel.sl.fragment.MyselfFragment;
import com.privovel.sl.fragment.VideoFragment;
import com.privovel.sl.fragment.webview.ActivityFragment;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.presenter.MainPresenter;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements IMainView {
    @BindView(R.id.radio)
    RadioGroup radio;
    private HomePageFragment firstFragment;
    private VideoFragment secondFragment;
    private ActivityFragment threeFragment;
    private InviteFragment fourFragment;
    private MyselfFragment fifthFragment;
    /**
     * The fragment now visible in the container. toFragment hides it on the next switch, and
     * onKeyDown uses it to reach the third tab's fragment.
     */
    private Fragment oldFragment;
    /**
     * Read once in bindEvent from stored preferences; while it is false, goFragment sends tabs 2
     * to 4 to the login dialog.
     */
    private boolean isLoggedIn=false;
    @BindView(R.id.radio_three)
    RadioButton radio_three;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if(SPUtil.getInstance().getInt_no("activity_status")==1){
            radio_three.setVisibility(View.VISIBLE);
        }else{
            radio_three.setVisibility(View.GONE);
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        // Storage permissions are requested at start. Both callbacks are empty, so the screen
        // carries on the same way whether they are granted or denied.
        requestRuntimePermission(needPermissions, new PermissionListener() {
            @Override
            public void onGranted() {
            }
            @Override
            public void onDenied(List<String> deniedPermission) {}
        });
    }

    @Override
    public void bindEvent() {
        isLoggedIn=SPUtil.getInstance().getBoolean("is_login");
        if(isLoggedIn){
            String device_id=SPUtil.getInstance().getString("device_id");
            String userUid=SPUtil.getInstance().getString("user_uid");
            ((MainPresenter) mPresenter).doHomepagePOP(device_id,userUid);
            String accessToken = SPUtil.getInstance().getString("login_access_token");
            String openid = SPUtil.getInstance().getString("login_openid");
            ((MainPresenter) mPresenter).doGetUserInfo(accessToken, openid);
        }
        firstFragment = new HomePageFragment();
        // The home fragment is added directly so that oldFragment has a value before the first
        // toFragment call, which always hides oldFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, firstFragment).commit();
        oldFragment = firstFragment;
        // A "position" extra opens that tab. The tab listener is set only after this, so
        // radio.check inside goFragment does not re-enter it here. If the extras lack the key,
        // getInt gives 0 and the home tab stays.
        if (getIntent().getExtras() != null) {
            goFragment(getIntent().getExtras().getInt("position"));
        }
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.radio_first:
                        goFragment(0);
                        break;
                    case R.id.radio_second:
                        goFragment(1);
                        break;
                    case R.id.radio_three:
                        goFragment(2);
                        break;
                    case R.id.radio_four:
                        goFragment(3);
                        break;
                    case R.id.radio_fifth:
                        goFragment(4);
                        break;
                }
            }
        });
    }

    /**
     * Index 0 to 4 selects a tab, and any other value does nothing. Checking a different button
     * fires the bindEvent listener, which calls goFragment again. For example, a guest tapping the
     * fourth tab runs case 3, which checks radio_first, so goFragment(0) shows home first and then
     * the login dialog opens.
     */
    public void goFragment(int position) {
        switch (position) {
            case 0:
                radio.check(R.id.radio_first);
                if (firstFragment == null) {
                    firstFragment = new HomePageFragment();
                }
                toFragment(firstFragment);
                break;
            case 1:
                radio.check(R.id.radio_second);
                if (secondFragment == null) {
                    secondFragment = new VideoFragment();
                }
                toFragment(secondFragment);
                break;
            case 2:
                if (isLoggedIn) {
                    radio.check(R.id.radio_three);
                    if (threeFragment == null) {
                        threeFragment = new ActivityFragment();
                    }toFragment(threeFragment);
                }else{
                    radio.check(R.id.radio_first);
                    new DialogLogin(this).show();
                }
                break;
            case 3:
                if (isLoggedIn) {
                    radio.check(R.id.radio_four);
                    if (fourFragment == null) {
                        fourFragment = new InviteFragment();
                    }
                    toFragment(fourFragment);
                }else{
                    radio.check(R.id.radio_first);
                    new DialogLogin(this).show();
                }
                break;
            case 4:
                if (isLoggedIn) {
                    radio.check(R.id.radio_fifth);
                    if (fifthFragment == null) {
                        fifthFragment = new MyselfFragment();
                    }
                    toFragment(fifthFragment);
                }else{
                    radio.check(R.id.radio_first);
                    new DialogLogin(this).show();
                }
                break;
        }
    }

    private void toFragment(Fragment f) {
        if (f == oldFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet in the manager is added to the container, while one added earlier is
        // just shown again, so each fragment is added only once.
        if (!f.isAdded()) {
            transaction.hide(oldFragment).add(R.id.contentContainer, f).commit();
        } else {
            transaction.hide(oldFragment).show(f).commitAllowingStateLoss();
        }
        oldFragment = f;
    }
    protected String[] needPermissions =
            {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the third tab is checked, the back key first goes to that tab's fragment. If
            // onKeyDownChild returns true, nothing else happens.
            if (R.id.radio_three == radio.getCheckedRadioButtonId() && oldFragment != null) {
                    if (((ActivityFragment) oldFragment).onKeyDownChild(keyCode, event)) {
                        return true;
                    }
            }
            // Otherwise back opens ExitActivity with no transition animation and reports the key
            // as handled, so the default back handling never runs.
            PageJumpUtil.junmp(this, ExitActivity.class, false);
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }


    @Override
    public void GetHomePagePOPSuccess(MainBean mainBean) {
        // Each list entry's url and image become an ActivityBean with an empty third value. The
        // dialog opens only when the reply held at least one entry.
        List<ActivityBean> dataList=new ArrayList<>();
        for(int i=0;i<mainBean.getBody().getList().size();i++){
            String url=mainBean.getBody().getList().get(i).getUrl();
            String img=mainBean.getBody().getList().get(i).getImg();
            ActivityBean activityBean=new ActivityBean(url,img,"");
            dataList.add(activityBean);
        }
        if(dataList!=null&&dataList.size()>0){
            new HomePageDialog(this,dataList).show();
        }
    }
    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountError() {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void GetUserInfoSuccess(Object response) {
        try {
            // JSONObject.wrap returns a JSONObject as it is and wraps a Map into one. Any other
            // response type fails the cast and lands in the outer catch, so no login request is
            // sent.
            JSONObject data = (JSONObject) JSONObject.wrap(response);
            final String nickName = data.optString("nickname");
            // getString throws when a key is missing, which also skips the login request. The
            // nickname uses optString instead and becomes an empty string.
            final String headimgurl = data.getString("headimgurl");
            final String sex = data.getString("sex");
            final String province = data.getString("province");
            final String city = data.getString("city");
            final String country = data.getString("country");
            final String openid = data.getString("openid");
            final String unionid = data.getString("unionid");
            String smi = GetSystemUtils.getSmi(this);
            String device_id = SPUtil.getInstance().getString("device_id");
            String device_token = SPUtil.getInstance().getString("umeng_device_token");
            String pid=SPUtil.getInstance().getString("bindData_pid");
            if("".equals(pid)){
                pid="0";
            }
            String sign = "";
            try {
                // If MD5 fails, the request still goes out with sign left empty, and smi stays
                // unhashed if the first call failed.
                smi = MD5Utils.MD5Encode(smi + "SMI_SALT_PLACEHOLDER");
                // The sign hashes, in order, a fixed prefix, a constant, "_", openid, the literal
                // "2", unionid and pid, so changing any part or the order changes the value passed
                // to doLoginWX. The device version argument joins two values as, for example, 9
                // and 28 giving "9(28)".
                sign = MD5Utils.MD5Encode("login_status_wx_token" + "SIGN_SECRET_PLACEHOLDER" + "_" + openid + "2" + unionid + pid);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            ((MainPresenter) mPresenter).doLoginWX("1", "2", GetSystemUtils.getVersion() + "(" + GetSystemUtils.getSdkInt() + ")", GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(), device_token, smi, device_id, sign, pid, openid, unionid, nickName, headimgurl, sex, city, province, country, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void LoginWXSuccess(LoginBean mBean) {
        // Saves the ids from the login reply under the keys that bindEvent, on a later start, and
        // MessageActivity read for their requests.
        SPUtil.getInstance().setString("device_id", mBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", mBean.getBody().getUid());
    }

}
