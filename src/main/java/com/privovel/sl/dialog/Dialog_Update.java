/*
 * The constructor used decides which listeners exist. The three-listener-free path pairs
 * setUpdateListener with update == 1, and the other pairs setNOListener and setOKListener with any
 * other update value. After show, a caller that starts a download calls InitTv_ok or
 * InitBtn_updata to swap the buttons for the progress area. It then reports setProgress values and
 * calls DownloadFailed to bring the buttons back for a retry.
 */
package com.privovel.sl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 版本更新弹窗：update == 1 强制更新，否则可选更新；下载时显示进度
 */
public class Dialog_Update extends Dialog {

    /**
     * 1 selects forced mode; every other value selects optional mode, both in onCreate and in
     * DownloadFailed.
     */
    private int update;
    private String title;
    private String titleTips;
    private ArrayList<String> desc;
    private setUpdateListener mUpdateListener;
    private setNOListener mNOListener;
    private setOKListener mOKListener;
    private TextView tv_no;
    private TextView tv_ok;
    private TextView tv_progress;
    private ProgressBar progressBar;
    private View ll_progress;
    /**
     * Bound to the main looper so setProgress and DownloadFailed can post view changes from a
     * download thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public interface setUpdateListener {
        void setUpdate();
    }

    public interface setNOListener {
        void setNO();
    }

    public interface setOKListener {
        void setOK();
    }

    /**
     * Forced-mode constructor: only mUpdateListener is set, so pass update == 1, since optional
     * mode would call the unset NO and OK listeners.
     */
    public Dialog_Update(Activity activity, int update, String title, String titleTips, ArrayList<String> desc,
                         setUpdateListener updateListener) {
        this(activity, update, title, titleTips, desc);
        this.mUpdateListener = updateListener;
    }

    /**
     * Optional-mode constructor: with update == 1 the OK button would call the unset
     * mUpdateListener instead.
     */
    public Dialog_Update(Activity activity, int update, String title, String titleTips, ArrayList<String> desc,
                         setNOListener noListener, setOKListener okListener) {
        this(activity, update, title, titleTips, desc);
        this.mNOListener = noListener;
        this.mOKListener = okListener;
    }

    /**
     * Shared setup; views are not touched here because they exist only after onCreate.
     */
    private Dialog_Update(Activity activity, int update, String title, String titleTips, ArrayList<String> desc) {
        super(activity, R.style.MyDialogStyle);
        this.update = update;
        this.title = title;
        this.titleTips = titleTips;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // 只能通过按钮关闭
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_title_tips)).setText(titleTips);
        ((TextView) findViewById(R.id.tv_desc)).setText(TextUtils.join("\n", desc));
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        ll_progress = findViewById(R.id.ll_progress);
        if (update == 1) {//强制更新
            tv_no.setVisibility(View.GONE);
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In forced mode OK does not dismiss; the dialog stays up so the caller can
                    // switch it to progress.
                    mUpdateListener.setUpdate();
                }
            });
        } else {//可选更新
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss comes first, so the NO listener runs with the dialog already closed.
                    dismiss();
                    mNOListener.setNO();
                }
            });
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOKListener.setOK();
                }
            });
        }
    }

    /**
     * 强制更新开始下载
     */
    public void InitTv_ok() {
        // Call only after show, because tv_ok and ll_progress are found in onCreate. In forced
        // mode tv_no is already gone, so only OK is hidden.
        tv_ok.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
    }

    /**
     * 可选更新开始下载
     */
    public void InitBtn_updata() {
        // Optional mode hides both buttons, which stops cancelling while a download runs.
        tv_no.setVisibility(View.GONE);
        tv_ok.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
    }

    /**
     * 下载进度 0-100，可在子线程调用
     */
    public void setProgress(final int percent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Percent is applied as given; e.g. 37 sets the bar to 37 and the label to "37%".
                progressBar.setProgress(percent);
                tv_progress.setText(percent + "%");
            }
        });
    }

    /**
     * 下载或校验失败: 提示并恢复按钮, 可重试 (可选更新也可取消)，可在子线程调用
     */
    public void DownloadFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("更新失败，请稍后重试");
                // Hiding progress and restoring OK allows a retry. The cancel button returns only
                // in optional mode, because forced mode never showed it.
                ll_progress.setVisibility(View.GONE);
                tv_ok.setVisibility(View.VISIBLE);
                if (update != 1) {
                    tv_no.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
