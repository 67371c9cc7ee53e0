/*
 * Fragment that runs lazyLoad once it is both visible, per setUserVisibleHint, and has a created
 * view, then does not repeat until setDataLoaded(false) clears the flag. Only setUserVisibleHint
 * and onActivityCreated check the three flags; onViewCreated just records the view.
 */
package com.renvorix.framekit.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment懒加载
 */
public abstract class BaseLazyFragment extends BaseFragment {

    protected abstract void lazyLoad();

    private boolean isDataLoaded;
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    private void loadDataIfReady() {
        // Example: the hint turns true before the view exists, so nothing loads; onActivityCreated
        // then finds all three flags set and loads once.
        if (isVisibleToUser && isViewCreated && !isDataLoaded) {
            lazyLoad();
            isDataLoaded = true;
        }
    }

    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDataIfReady();
    }

    @Override
    public void onDestroyView() {
        // The loaded flag survives view destruction, so a recreated view is not reloaded unless
        // setDataLoaded(false) was called.
        isViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadDataIfReady();
    }

}
