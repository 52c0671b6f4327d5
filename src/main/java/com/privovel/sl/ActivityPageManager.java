/*
 * Tracks open activities in one process-wide stack so they can all be closed together, and offers
 * a helper that strips listeners and drawable callbacks from a view tree. The single instance is
 * created lazily by getInstance. Activities enter through addActivity and leave through
 * removeActivity. finishAllActivity finishes whatever is still held and then empties the stack,
 * and exit makes that same call.
 */
package com.privovel.sl;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityPageManager {

    /**
     * Created on the first getInstance call; the synchronized accessor keeps two threads from each
     * building one.
     */
    private static ActivityPageManager instance;

    /**
     * add pushes onto the top; remove deletes the first equal entry wherever it sits.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityPageManager() {
    }

    public static synchronized ActivityPageManager getInstance() {
        if (instance == null) {
            instance = new ActivityPageManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    //结束所有 Activity
    public void finishAllActivity() {
        // Loops over a copy, so a change to the stack during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Activities already finishing are skipped so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once rather than waiting for each activity to remove itself.
        activityStack.clear();
    }

    //退出应用
    public void exit() {
        finishAllActivity();
    }

    //释放 View 持有的引用, 防止内存泄漏
    public static void unbindReferences(View view) {
        if (view == null) {
            return;
        }
        // Children are released first, depth-first, so the whole subtree loses its references.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindReferences(group.getChildAt(i));
            }
        }
        // AdapterView throws if setOnClickListener is called on it, so those views keep their
        // click listener.
        if (!(view instanceof AdapterView)) {
            view.setOnClickListener(null);
        }
        view.setOnTouchListener(null);
        view.setOnLongClickListener(null);
        Drawable background = view.getBackground();
        if (background != null) {
            // Detaching the callback drops the drawable's reference back to this view.
            background.setCallback(null);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            // Clearing the image makes the ImageView let go of its drawable as well.
            imageView.setImageDrawable(null);
        }
    }
}
