/*
 * Extends the base binding for PersonalRegisterActivity. The superclass binds the shared views
 * first, then this class adds the name and card fields and the two card images with their click
 * listeners. unbind clears its own fields and listeners before calling super.unbind, so a second
 * call throws here before the base is touched.
 */
package com.renvorix.auction.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class PersonalRegisterActivity_ViewBinding extends BaseRegisterActivity_ViewBinding {
  private PersonalRegisterActivity target;

  private View ivCardFrontView;

  private View ivCardBackView;

  @androidx.annotation.UiThread
  public PersonalRegisterActivity_ViewBinding(PersonalRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public PersonalRegisterActivity_ViewBinding(final PersonalRegisterActivity target, View source) {
    // super runs first so the base fields are bound before the subclass ones.
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'chooseCardPictrue'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new PersonalCardPictureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'chooseCardPictrue'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    // Each image gets its own listener object; both descriptions name chooseCardPictrue.
    view.setOnClickListener(new PersonalCardPictureClickAction(this, target));
  }

  @Override
  public void unbind() {
    PersonalRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCard = null;
    target.ivCardFront = null;
    target.ivCardBack = null;

    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;

    super.unbind();
  }
}
