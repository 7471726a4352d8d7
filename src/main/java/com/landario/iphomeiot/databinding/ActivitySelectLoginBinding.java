/*
 * Binds the activity_select_login layout, exposing its 25 id-tagged views as public fields: the
 * logo, sign-in buttons and their containers and labels, the email sign-in and sign-up texts, and
 * a row of unlink buttons. Two of the sign-in buttons are widgets from the login libraries
 * imported above, and the rest are the app's own CmxButton and CmxTextView views. An instance
 * comes from one of the inflate overloads or from bind on an existing view. The short overloads
 * pass the default binding component to the deprecated long ones, which pass the layout id to the
 * base class and cast the result.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;
import com.facebook.login.widget.LoginButton;
import com.navercorp.nid.oauth.view.NidOAuthLoginButton;

public abstract class ActivitySelectLoginBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnFacebookUnlink;

  @NonNull
  public final CmxButton btnGoogleUnlink;

  @NonNull
  public final CmxButton btnKakaoUnlink;

  @NonNull
  public final CmxButton btnNaverUnlink;

  /**
   * btnSignInFacebook and btnSignInNaver are the only buttons typed as library login widgets; the
   * four unlink buttons and the other entries are plain app views.
   */
  @NonNull
  public final LoginButton btnSignInFacebook;

  @NonNull
  public final NidOAuthLoginButton btnSignInNaver;

  @NonNull
  public final FrameLayout flSignInFacebook;

  @NonNull
  public final FrameLayout flSignInGoogle;

  @NonNull
  public final FrameLayout flSignInKakao;

  @NonNull
  public final FrameLayout flSignInNaver;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llSocialUnlink;

  @NonNull
  public final RelativeLayout rlSignInFacebook;

  @NonNull
  public final RelativeLayout rlSignInGoogle;

  @NonNull
  public final RelativeLayout rlSignInKakao;

  @NonNull
  public final RelativeLayout rlSignInNaver;

  @NonNull
  public final CmxTextView tvFacebook;

  @NonNull
  public final CmxTextView tvGoogle;

  @NonNull
  public final CmxTextView tvKakao;

  @NonNull
  public final CmxTextView tvLoginLogo;

  @NonNull
  public final CmxTextView tvNaver;

  @NonNull
  public final CmxTextView tvSignInEmail;

  @NonNull
  public final CmxTextView tvSignUpEmail;

  @NonNull
  public final Space vLoginEmptyTop;

  /**
   * Arguments follow the alphabetical order of the field names, not the order of the layout. A new
   * view therefore has to be added at the same position in this parameter list, in the assignments
   * and in the subclass's super call. The subclass casts each view before calling, so a layout
   * whose view types change makes that cast fail rather than this constructor.
   */
  protected ActivitySelectLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnFacebookUnlink, CmxButton btnGoogleUnlink,
      CmxButton btnKakaoUnlink, CmxButton btnNaverUnlink, LoginButton btnSignInFacebook,
      NidOAuthLoginButton btnSignInNaver, FrameLayout flSignInFacebook, FrameLayout flSignInGoogle,
      FrameLayout flSignInKakao, FrameLayout flSignInNaver, AppCompatImageView ivLoginLogo,
      LinearLayout llSignUp, LinearLayout llSocialUnlink, RelativeLayout rlSignInFacebook,
      RelativeLayout rlSignInGoogle, RelativeLayout rlSignInKakao, RelativeLayout rlSignInNaver,
      CmxTextView tvFacebook, CmxTextView tvGoogle, CmxTextView tvKakao, CmxTextView tvLoginLogo,
      CmxTextView tvNaver, CmxTextView tvSignInEmail, CmxTextView tvSignUpEmail,
      Space vLoginEmptyTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookUnlink = btnFacebookUnlink;
    this.btnGoogleUnlink = btnGoogleUnlink;
    this.btnKakaoUnlink = btnKakaoUnlink;
    this.btnNaverUnlink = btnNaverUnlink;
    this.btnSignInFacebook = btnSignInFacebook;
    this.btnSignInNaver = btnSignInNaver;
    this.flSignInFacebook = flSignInFacebook;
    this.flSignInGoogle = flSignInGoogle;
    this.flSignInKakao = flSignInKakao;
    this.flSignInNaver = flSignInNaver;
    this.ivLoginLogo = ivLoginLogo;
    this.llSignUp = llSignUp;
    this.llSocialUnlink = llSocialUnlink;
    this.rlSignInFacebook = rlSignInFacebook;
    this.rlSignInGoogle = rlSignInGoogle;
    this.rlSignInKakao = rlSignInKakao;
    this.rlSignInNaver = rlSignInNaver;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvKakao = tvKakao;
    this.tvLoginLogo = tvLoginLogo;
    this.tvNaver = tvNaver;
    this.tvSignInEmail = tvSignInEmail;
    this.tvSignUpEmail = tvSignUpEmail;
    this.vLoginEmptyTop = vLoginEmptyTop;
  }

  /**
   * Works only on a view inflated from activity_select_login, since the base class identifies the
   * binding by this layout id.
   */
  public static ActivitySelectLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is typed Object and passed on as given; null is accepted and means no
    // component.
    return (ActivitySelectLoginBinding)bind(component, view, R.layout.activity_select_login);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectLoginBinding)inflateInternal(inflater, R.layout.activity_select_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root to
   * a container.
   */
  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectLoginBinding)inflateInternal(inflater, R.layout.activity_select_login, null, false, component);
  }
}
