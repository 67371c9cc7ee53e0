/*
 * A dialog that lets the user pick how many units of one seckill item to order. newInstance puts
 * the goods into arguments, and onCreate reads them back. onCreateView binds the views before
 * fillGoodsInfo writes the item details and pre-fills the count with remainingCount. The add and
 * reduce buttons only change the count text by one, while watchCountInput runs after each text
 * change, keeps the value between 1 and remainingCount and sets the button icons. positive hands
 * the count to the caller's OnCountConfirmListener and dismisses the dialog.
 */
package com.renvorix.auction.ui.main.seckill;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.auction.util.NumberFormatUtils;
import com.renvorix.framekit.base.BaseDialogFragment;
import com.renvorix.framekit.util.ToastUtils;

public class SeckillDialogFragment extends BaseDialogFragment {


  /**
   * Has the same value as DialogFragment.STYLE_NO_TITLE and is passed to setStyle in onCreate.
   */
  private static final int STYLE_NO_TITLE = 1;
  private static final String ARGS_KEY = "args_seckill";
  @BindView(R.id.tv_goods_name)
  TextView tvGoodsName;
  @BindView(R.id.tv_brand_name)
  TextView tvBrandName;
  @BindView(R.id.tv_series_name)
  TextView tvSeriesName;
  @BindView(R.id.tv_goods_level)
  TextView tvGoodLevel;
  @BindView(R.id.tv_unit_price)
  TextView tvUnitPrice;
  @BindView(R.id.iv_reduce)
  ImageView ivReduce;
  @BindView(R.id.tv_count)
  EditText tvCount;
  @BindView(R.id.tv_limit)
  TextView tvLimit;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  private Unbinder unbinder;

  private CartSeckillGoods goods;
  /**
   * Upper bound for the count, set in fillGoodsInfo from goods.getStatus() and read by
   * watchCountInput.
   */
  private int remainingCount;

  /**
   * SeckillCartFragment sets this before showing the dialog; while it is null, positive does
   * nothing.
   */
  private OnCountConfirmListener countListener;

  public void setCountListener(
      OnCountConfirmListener countListener) {
    this.countListener = countListener;
  }

  /**
   * Empty or blank text counts as 0. Any other text goes to Integer.parseInt, which throws
   * NumberFormatException for non-digits or values beyond int range.
   */
  private int readCount() {
    String sCount = tvCount.getText().toString().trim();
    return TextUtils.isEmpty(sCount) ? 0 : Integer.parseInt(sCount);
  }

  private void fillGoodsInfo() {

    Dialog d = getDialog();
    if (d != null) {
      Window window = d.getWindow();
      if (window != null) {
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.getDecorView().setBackground(new ColorDrawable(0));
      }
    }

    if (goods != null) {
      int totalCount = goods.getLimitCount();
      remainingCount = goods.getStatus();

      tvGoodsName.setText(String.format("商品名称：%s", goods.getGoodsName()));
      tvBrandName.setText(String.format("品牌：%s", goods.getGoodsNo()));
      tvSeriesName.setText(String.format("系列：%s", goods.getDescription()));
      tvGoodLevel.setText(String.format(" 商品等级：%s", goods.getSubtitle()));
      tvUnitPrice
          .setText(String.format("设备单价：%s元", NumberFormatUtils.format2(goods.getPrice())));
      tvLimit
          .setText(
              String.format("人均限购%s台，剩余可购%s台", String.valueOf(totalCount), String.valueOf(remainingCount)));
      // The text watcher is already attached during binding, so this setText runs watchCountInput
      // at once. For example, with remainingCount 3 the count becomes 3, so add shows disabled and
      // reduce enabled.
      tvCount.setText(String.valueOf(remainingCount));
    }
  }

  static SeckillDialogFragment newInstance(CartSeckillGoods goods) {
    SeckillDialogFragment dialogFragment = new SeckillDialogFragment();

    Bundle args = new Bundle();
    // The goods travel as a Parcelable in arguments, so they are restored if the dialog is
    // recreated.
    args.putParcelable(ARGS_KEY, goods);

    dialogFragment.setArguments(args);
    return dialogFragment;
  }

  @OnClick(R.id.iv_add)
  public void add() {
    // There is no upper check here; a count past remainingCount is caught by watchCountInput,
    // which writes the limit back.
    int count = readCount();
    tvCount.setText(String.valueOf(count + 1));

  }

  @OnClick(R.id.iv_close)
  public void close() {
    dismiss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      goods = args.getParcelable(ARGS_KEY);
    }
    setCancelable(true);
    // setStyle is called in onCreate, before the dialog is built.
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
  }

  @Override
  protected boolean shouldInject() {
    return false;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_seckill, container, false);
    unbinder = ButterKnife.bind(this, view);

    fillGoodsInfo();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick(R.id.tv_order)
  public void positive() {

    if (countListener != null) {
      // An empty field reads as 0 and gets a toast instead of confirming; since the watcher raises
      // any typed 0 to 1, a 0 here means the field was cleared.
      int count = readCount();
      if (count == 0) {
        ToastUtils.showShort("请输入台数");
      } else {
        countListener.onConfirm(count);
        dismiss();
      }
    }
  }

  @OnClick(R.id.iv_reduce)
  public void reduce() {
    // Decrements without a floor; a result below 1 is raised back by watchCountInput.
    int count = readCount();
    tvCount.setText(String.valueOf(count - 1));
  }

  @OnTextChanged(value = R.id.tv_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void watchCountInput(Editable editable) {
    if(!TextUtils.isEmpty(editable.toString())){
      int count = readCount();
      int limitCount = remainingCount;
      if (count < 1) {
        tvCount.setText(String.valueOf(count+1));
        ToastUtils.showShort("最少秒杀一台");
        ivReduce.setImageResource(R.drawable.dialog_ic_reduce_disable);
      } else if (count==1) {
        ivReduce.setImageResource(R.drawable.dialog_ic_reduce_disable);
        if (count==limitCount){
          ivAdd.setImageResource(R.drawable.dialog_ic_add_disable);
        }else {
          ivAdd.setImageResource(R.drawable.dialog_ic_add_enable);
        }
      } else if (count < limitCount) {
        ivReduce.setImageResource(R.drawable.dialog_ic_reduce_enable);
        ivAdd.setImageResource(R.drawable.dialog_ic_add_enable);
      } else if (count == limitCount) {
        ivAdd.setImageResource(R.drawable.dialog_ic_add_disable);
        ivReduce.setImageResource(R.drawable.dialog_ic_reduce_enable);
      }else{
        tvCount.setText(String.valueOf(limitCount));
        ToastUtils.showShort("已达到最大剩余可购台数");
      }
    }
    // Moves the cursor after the last digit following any rewrite.
    tvCount.setSelection(tvCount.getText().toString().length());
  }

  /**
   * positive never passes 0 to onConfirm.
   */
  public interface OnCountConfirmListener {

    void onConfirm(int count);
  }
}
