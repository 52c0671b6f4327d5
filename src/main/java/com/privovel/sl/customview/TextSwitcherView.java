/*
 * A TextSwitcher that cycles through a list of HTML strings, showing the next one about every
 * three seconds with vertical in and out animations. A Timer thread fires a task that posts a
 * message to a Handler, and the Handler calls updateTextSwitcher on the thread that created the
 * view. The timer is cancelled when the view is detached, and a new one is made when it is
 * attached again.
 */
package com.privovel.sl.customview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.privovel.sl.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TextSwitcherView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context mContext;
    private ArrayList<String> textList = new ArrayList<>();
    private int resIndex = 0;// 资源索引

    private final int UPDATE_TEXTSWITCHER = 1;
    private int timerStartAgainCount = 0; // 定时器开启次数计数器
    private Timer timer;

    public TextSwitcherView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        setFactory(this);
        setInAnimation(getContext(), R.anim.vertical_in); // 设置进入动画
        setOutAnimation(getContext(), R.anim.vertical_out); // 设置离开动画

        // The first timer starts in the constructor, so onAttachedToWindow makes a new one only
        // after detaching has set the field to null.
        timer = new Timer();
        timer.schedule(timerTask, 1, 3 * 1000);  // 延迟1毫秒后开始执行，每隔3秒执行一次
    }

    /**
     * The timer stops when the view leaves its window, which ends its thread, and starts again
     * if the view is shown again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            // A TimerTask can be scheduled only once, so the shared timerTask is wrapped in a
            // fresh task and run from it.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerTask.run();
                }
            }, 1, 3 * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
        timer = null;
    }

    /**
     * The list is kept by reference, so each tick reads whatever it holds at that moment; a null
     * list makes ticks do nothing.
     */
    public void setResource(ArrayList<String> arrayList) {
        textList = arrayList;
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = UPDATE_TEXTSWITCHER;
            handler.sendMessage(message);
        }
    };

    /**
     * Created with no looper argument, this Handler uses the looper of the thread that builds the
     * view, so text updates run there and not on the Timer thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATE_TEXTSWITCHER:
                    updateTextSwitcher();
                    break;
            }
        }
    };

    /**
     * 更新TextSwitcher中需要滚动的内容
     */
    public void updateTextSwitcher() {
        if (textList != null) {
            if (textList.size() > 0) {
                // 资源列表可能已被替换为更短的列表
                if (resIndex > textList.size() - 1) {
                    resIndex = 0;
                }
                // Example with three strings: resIndex 2 shows the third string and becomes 3,
                // which exceeds 2, so it wraps to 0 for the next tick.
                setText(Html.fromHtml(textList.get(resIndex++)));
                if (resIndex > textList.size() - 1) {
                    resIndex = 0;
                }
            }
        }
    }

    @Override
    public View makeView() {  // 创建子View
        TextView tv = new TextView(getContext());
        tv.setTextColor(parseColor("#FFFFFF"));
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        return tv;
    }

    /**
     * Returns 0 for blank input, for input without a leading '#', or for a string Color.parseColor
     * rejects; otherwise it returns the packed ARGB value, so "#FFFFFF" gives opaque white.
     */
    public static int parseColor(String colorstr) {
        String colorString = colorstr.trim();
        if (TextUtils.isEmpty(colorString)) {
            return 0;
        }
        if (!colorString.startsWith("#")) {
            return 0;
        }
        int rgb = 0;
        try {
            rgb = Color.parseColor(colorString);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rgb;
    }

    // convert dip to pixels
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 15dp at
        // density 1.5 is 22.5, plus 0.5 gives 23.
        return (int) (dpValue * scale + 0.5f);
    }
}
