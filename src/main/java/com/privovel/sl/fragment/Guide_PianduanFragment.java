/*
 * Shows one of three guide images in a fragment, picking it by the index that tupian sets before
 * initView runs.
 */
package com.privovel.sl.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import com.privovel.sl.R;
import com.privovel.sl.presenter.BasePresenter;

public class Guide_PianduanFragment extends BaseFragment {

    @BindView(R.id.imageView1)
    ImageView imageView;

    int index;

    /**
     * The three images are in order, so index 0 shows guide01 and index 2 shows guide03.
     */
    int[] bizhi = {R.mipmap.guide01, R.mipmap.guide02, R.mipmap.guide03};

    /**
     * Must be called before initView with 0, 1 or 2. Any other value makes bizhi[index] throw.
     */
    public void tupian(int position) {
        this.index = position;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.pianduan;
    }

    @Override
    public void initView() {
        imageView.setImageResource(bizhi[index]);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Supplies no presenter for this fragment.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }


}
