/*
 * Shows a questionnaire dialog that cannot be cancelled. Brands and categories are picked from two
 * wrapping lists built from string arrays, and two radio groups pick a usage-years range and a
 * business scale. Checking "其他" in either list reveals an extra text field for that list. sure()
 * validates the answers in a fixed order and passes comma-joined selections and the free text to
 * the target fragment's ResultListener, while jump() dismisses without answers. ButterKnife must
 * bind the view before setupRecyclerViews runs, because that method reads the bound arrays and
 * views.
 */
package com.renvorix.auction.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.binder.UserLikeViewBinder;
import com.renvorix.framekit.base.BaseDialogFragment;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户偏好设置弹框
 */

public class UserLikeDialogFragment extends BaseDialogFragment {


    private UserLikeDialogFragment.ResultListener resultListener;

    private Unbinder unbinder;

    @BindView(R.id.category_recycleview)
    RecyclerView categoryRecycleview;
    @BindView(R.id.brand_recycleview)
    RecyclerView brandRecycleview;
    @BindArray(R.array.liek_brand_titles)
    String[] liek_brand_titles;
    @BindArray(R.array.liek_category_titles)
    String[] liek_category_titles;
    @BindView(R.id.other_edit)
    EditText otherEdit;
    @BindView(R.id.other_category_edit)
    EditText other_category_edit;
    @BindView(R.id.category_group)
    Group category_group;
    @BindView(R.id.brand_group)
    Group brand_group;

    /**
     * Item lists and adapters for the two selection grids; each adapter renders its String items
     * through UserLikeViewBinder.
     */
    private me.drakeet.multitype.Items brandItems;
    private me.drakeet.multitype.Items categoryItems;
    private me.drakeet.multitype.MultiTypeAdapter brandAdapter;
    private me.drakeet.multitype.MultiTypeAdapter categoryAdapter;

    /**
     * Selected titles in the order they were checked; the add path skips duplicates, so each title
     * appears at most once.
     */
    private List<String> selectedBrands = new ArrayList<>();//品牌
    private List<String> selectedCategories = new ArrayList<>();//分类

    /**
     * Hold the trimmed text of the last checked radio button in each group; null until one is
     * checked.
     */
    private String usageYears;//主要经营的二手电脑的新旧年限
    private String businessScale;//规模


    public static UserLikeDialogFragment newInstance() {
        UserLikeDialogFragment fragment = new UserLikeDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected boolean shouldInject() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // The listener is the target fragment set by the caller. A target that does not implement
        // ResultListener leaves the listener null, and then submissions and skips reach no one.
        Fragment target = getTargetFragment();
        if (target instanceof ResultListener) {
            resultListener = (ResultListener) target;
        }

        // Back presses and outside touches cannot close it, so within this class the dialog closes
        // through sure() or jump().
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.dialog_investigation_like, container, false);
        // Binding must come first: it fills the views and the two title arrays that
        // setupRecyclerViews reads.
        unbinder = ButterKnife.bind(this, view);
        setupDialogWindow();//设置弹框窗口

        setupRecyclerViews();//初始化数据源


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings, clearing the view fields and the radio and click
        // listeners set up at bind time.
        unbinder.unbind();
    }

    /**
     * Fills both adapters from the bound title arrays and lays each list out as wrapping rows;
     * without a Context it returns early and leaves the adapters unset.
     */
    private void setupRecyclerViews() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        brandItems = new me.drakeet.multitype.Items();
        brandItems.addAll(Arrays.asList(liek_brand_titles));//添加品牌数据

        categoryItems = new me.drakeet.multitype.Items();
        categoryItems.addAll(Arrays.asList(liek_category_titles));//添加分类数据

        brandAdapter = new me.drakeet.multitype.MultiTypeAdapter();
        categoryAdapter = new me.drakeet.multitype.MultiTypeAdapter();

        brandAdapter.setItems(brandItems);
        categoryAdapter.setItems(categoryItems);


        /**设置点击事件**/
        brandAdapter.register(String.class, new UserLikeViewBinder(
                (isChecked, title) -> updateBrandSelection(isChecked, title)
        ));
        // As with brands, category check changes go to updateCategorySelection, keeping the two
        // selections in separate lists.
        categoryAdapter.register(String.class, new UserLikeViewBinder(
                (isChecked, title) -> updateCategorySelection(isChecked, title)
        ));

        // Rows run along the start edge and wrap onto new lines, so titles fill each line before
        // the next one begins.
        FlexboxLayoutManager categoryLayoutManager = new FlexboxLayoutManager(context);
        categoryLayoutManager.setFlexDirection(FlexDirection.ROW);
        categoryLayoutManager.setFlexWrap(FlexWrap.WRAP);
        categoryLayoutManager.setAlignItems(AlignItems.STRETCH);
        categoryLayoutManager.setJustifyContent(JustifyContent.FLEX_START);


        FlexboxLayoutManager brandLayoutManager = new FlexboxLayoutManager(context);
        brandLayoutManager.setFlexDirection(FlexDirection.ROW);
        brandLayoutManager.setFlexWrap(FlexWrap.WRAP);
        brandLayoutManager.setJustifyContent(JustifyContent.FLEX_START);


        categoryRecycleview.setLayoutManager(categoryLayoutManager);
        brandRecycleview.setLayoutManager(brandLayoutManager);
        categoryRecycleview.setAdapter(categoryAdapter);
        brandRecycleview.setAdapter(brandAdapter);

    }

    /**
     * Makes the dialog window transparent and as large as its parent; when the dialog or its
     * window is null, nothing changes.
     */
    private void setupDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Adds the title on check and removes it on uncheck. The "其他" title also shows or hides
     * brand_group, whose visibility sure() later reads to decide whether other-brand text is
     * required and sent.
     */
    private void updateBrandSelection(boolean isChecked, String title) {
        if (isChecked) {
            if (title.equals("其他"))
                brand_group.setVisibility(View.VISIBLE);
            if (!selectedBrands.contains(title)) {
                selectedBrands.add(title);
            }

        } else {
            if (title.equals("其他"))
                brand_group.setVisibility(View.GONE);
            if (selectedBrands.contains(title)) {
                selectedBrands.remove(title);
            }
        }

    }

    /**
     * Follows the same rule as updateBrandSelection, but for categories, with category_group as
     * the "其他" field.
     */
    private void updateCategorySelection(boolean isChecked, String title) {
        if (isChecked) {
            if (title.equals("其他"))
                category_group.setVisibility(View.VISIBLE);
            if (!selectedCategories.contains(title)) {
                selectedCategories.add(title);
            }

        } else {
            if (title.equals("其他"))
                category_group.setVisibility(View.GONE);
            if (selectedCategories.contains(title)) {
                selectedCategories.remove(title);
            }
        }
    }

    /**
     * 关闭弹框设置
     */
    @OnClick(R.id.jump_tx)
    public void jump() {
        // Dismisses before notifying, so the listener runs after the dialog is asked to close; no
        // answers are passed.
        dismiss();
        if (resultListener != null) {
            resultListener.onJump();
        }

    }

    /**
     * 新旧年限与经营规模选择
     */
    @OnCheckedChanged({R.id.time_radio1, R.id.time_radio2, R.id.time_radio3, R.id.management_radio1, R.id.management_radio2, R.id.management_radio3})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        // Only a check event records a value and unchecks are ignored, so each field keeps the
        // text of the last checked button in its group. For example, checking time_radio2 after
        // time_radio1 replaces usageYears with time_radio2's trimmed label.
        switch (button.getId()) {
            case R.id.time_radio1:
                if (isChecked) {
                    usageYears = button.getText().toString().trim();
                }
                break;
            case R.id.time_radio2:
                if (isChecked) {
                    usageYears = button.getText().toString().trim();
                }
                break;
            case R.id.time_radio3:
                if (isChecked) {
                    usageYears = button.getText().toString().trim();
                }
                break;
            case R.id.management_radio1:

                if (isChecked) {
                    businessScale = button.getText().toString().trim();
                }
                break;
            case R.id.management_radio2:

                if (isChecked) {
                    businessScale = button.getText().toString().trim();
                }
                break;
            case R.id.management_radio3:

                if (isChecked) {
                    businessScale = button.getText().toString().trim();
                }
                break;
            default:
                break;
        }
    }

    /***
     * 确定问卷
     * */
    @OnClick(R.id.tv_order)
    public void sure() {
        // Checks run in this order and stop at the first failure with a toast, leaving the dialog
        // open.
        if (selectedBrands.size() <= 0) {
            ToastUtils.showShort("请选择一种品牌");
            return;
        }
        if (selectedCategories.size() <= 0) {
            ToastUtils.showShort("请选择一种分类");
            return;
        }

        // A visible group means "其他" is checked, so its text field must hold non-blank text.
        if (brand_group.getVisibility() == View.VISIBLE && TextUtils.isEmpty(otherEdit.getText().toString().trim())) {
            ToastUtils.showShort("请填写其他品牌");
            return;
        }
        if (category_group.getVisibility() == View.VISIBLE && TextUtils.isEmpty(other_category_edit.getText().toString().trim())) {
            ToastUtils.showShort("请填写其他分类");
            return;
        }
        if (TextUtils.isEmpty(usageYears)) {
            ToastUtils.showShort("请选择您主要经营的二手电脑的新旧年限");
            return;
        }
        if (TextUtils.isEmpty(businessScale)) {
            ToastUtils.showShort("请选择您的经营规模");
            return;
        }

        // With no listener the answers are discarded, but the dialog still closes.
        if (resultListener != null) {

            StringBuffer sbBrange = new StringBuffer();
            StringBuffer sbCategories = new StringBuffer();
            if (selectedBrands.size() > 0) {
                // Joins the titles with commas and no trailing comma; for example, ["A", "B", "C"]
                // gives "A,B,C".
                for (int i = 0; i < selectedBrands.size(); i++) {
                    sbBrange.append(selectedBrands.get(i));
                    if (i < selectedBrands.size() - 1) {
                        sbBrange.append(",");
                    }
                }
            }

            if (selectedCategories.size() > 0) {
                for (int i = 0; i < selectedCategories.size(); i++) {
                    sbCategories.append(selectedCategories.get(i));
                    if (i < selectedCategories.size() - 1) {
                        sbCategories.append(",");
                    }
                }
            }


            // Free text is sent only while its field is shown and otherwise as an empty string, so
            // text typed before unchecking "其他" is dropped.
            String brand_other = brand_group.getVisibility() == View.VISIBLE ? otherEdit.getText().toString().trim() : "";

            String category_other = category_group.getVisibility() == View.VISIBLE ? other_category_edit.getText().toString().trim() : "";
            resultListener.onSubmit(brand_other, sbBrange.toString(), category_other, sbCategories.toString(), usageYears, businessScale);
        }
        dismiss();
    }

    /**
     * Implemented by the target fragment. onSubmit receives, in order, the other-brand text,
     * joined brands, other-category text, joined categories, usage years and business scale;
     * onJump signals that the user skipped.
     */
    public interface ResultListener {
        void onSubmit(String brand_other, String sbBrange, String category_other, String sbCategories, String usageYears, String businessScale);

        void onJump();
    }
}
