package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.sSd66WdWS_2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;

import app.callback.AgreementListener;
import app.callback.ItemClickListener;
import app.callback.ResultCodeListener;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class Utils {
    private static ConfirmDialog confirmDialog;

    public static void showRequestPermission(Context context, String s, String refusePhoto, AgreementListener listener) {
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage(s);
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refusePhoto is the preferences key. Only declining writes it; agreeing leaves it
                // as it was.
                SPUtils.put(refusePhoto, true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showRequestPermission2(Context context, AgreementListener listener) {
        // The refusal flag is stored as soon as the prompt is shown, so it is true whichever
        // button is pressed. The negative handler writes it again.
        SPUtils.put("refuse_old_sdcard", true);
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage("存储权限用于获取SD卡音频文件,保存用户信息");
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_old_sdcard", true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showRequestRecordPermission(Context context, AgreementListener listener) {
        // The flag is set before the prompt appears, as in showRequestPermission2.
        SPUtils.put("refuse_record", true);
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage("录音权限用于记录声音,生成您的作品");
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_record", true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showRequestPermission(Context context, AgreementListener listener) {
        // The flag is set before the prompt appears, as in showRequestPermission2.
        SPUtils.put("refuse_sdcard", true);
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage("读写权限用于读取、保存用户信息等数据，请同意授予权限!");
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_sdcard", true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showTip(Context context, String caption, String cancel, String agree, ItemClickListener lis) {
        // The context must be an Activity or the cast throws. Nothing is shown for a finishing
        // Activity, whose window can no longer host a dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }

        // Only one tip is kept in the shared field, so a new tip closes the previous one first.
        // The button handlers dismiss whatever the field holds at click time.
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText("温馨提示");
        confirmDialog.setMessage(caption);
        confirmDialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    // The listener gets 0 for the negative button and 1 for the positive one.
                    lis.onItemsClick(0);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.setPositiveButton(agree, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(1);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.show();
    }

    public static void showTip2(Context context, String caption, String tip, String agree, int stringId, int string_color, ItemClickListener lis) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText(caption);
        confirmDialog.setMessage(tip);
        // No negative callback is set, so the listener only ever receives 1.
        confirmDialog.setNegativeButton(null, null);
        confirmDialog.setPositiveButton(agree, stringId, string_color
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lis != null) {
                            lis.onItemsClick(1);
                        }
                        confirmDialog.dismiss();
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
        confirmDialog.show();
    }

    public static void showUpTip(Context context) {
        // Dismissal runs before the null and finishing checks, so the previous tip closes even
        // when no new one is shown. This is the only tip method that accepts a null context.
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        if (context != null && !((Activity) context).isFinishing()) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setTitleText("温馨提示");
            confirmDialog.setMessage("请升级版本");
            confirmDialog.setPositiveButton("当前版本不可用,请升级版本", R.drawable.bg_tip, R.color.white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            confirmDialog.show();
        }
    }

    public static void showTip(Context context, String msg, String cancel, String agree, boolean isCanCancel, ItemClickListener lis) {
        if (((Activity) context).isFinishing()) {
            return;
        }

        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText("温馨提示");
        // When cancelable, closing by back or an outside touch calls no listener method.
        confirmDialog.setCancelable(isCanCancel);
        confirmDialog.setMessage(msg);
        confirmDialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(0);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.setPositiveButton(agree, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(1);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.show();

    }

    public static void showTip(Context context, String caption, String tip, String cancel, String agree, ItemClickListener lis) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText(caption);
        confirmDialog.setMessage(tip);
        confirmDialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(0);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.setPositiveButton(agree, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(1);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.show();

    }

    public static float sp2px(Context context, float fSpValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The 0.5 is a rounding bias for callers that truncate to int. 14sp at scaledDensity 3.0
        // gives 42.5, which truncates to 42. A product of 41.9 becomes 42.4, so it also truncates
        // to 42 rather than 41.
        return fSpValue * fontScale + 0.5f;
    }

    public static void startAnima(LottieAnimationView mLoadingView) {
        if (mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE
                && !mLoadingView.Ww999s3()) {
            // Rewinds to the start before the call on the next line. A null or hidden view is left
            // alone.
            mLoadingView.setProgress(0f);
            mLoadingView.W6699966WSs();
        }
    }

    //结束动画
    public static void stopAnima(LottieAnimationView mLoadingView) {
        if (mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE) {
            if (mLoadingView.Ww999s3()) {
                mLoadingView.sSd66WdWS();
            }
            // The view is hidden after the check above. A view that is not VISIBLE is left as it
            // is.
            mLoadingView.setVisibility(View.GONE);
        }
    }

    public static int string2Int(String s) {
        // A failed parse and the text "0" both give 0.
        return string2Int(s, 0);
    }

    /**
     * Any parse failure returns def: null, non-digits, surrounding spaces, or a value outside int
     * range such as "3000000000".
     */
    public static int string2Int(String s, int def) {
        int result = 0;
        try {
            result = Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }

        return result;
    }

    /**
     * Returns -1 when ensureLogin reports no login, 0 when a use is allowed, 1 when a non-VIP user
     * has reached the trial limit (a toast is shown and the charge page opened), and 2 when the
     * daily limit is reached. One stored counter is checked against both limits. With a trial
     * limit of 3 and a daily limit of 20, a count of 2 gives 0 for anyone, 5 gives 1 for a non-VIP
     * and 0 for a VIP, and 20 gives 2 for a VIP.
     */
    public static int toolUsedLimit(Activity activity) {
        if (!ensureLogin(activity)) return -1;
        // The stored value must be an Integer for this cast; the default 0 keeps it working when
        // the key is absent.
        int time = (int) SPUtils.get("TOOLS_RESTRICT", 0);
        int max = AppConfigManager.getInstance().getTryToolLimit();
        if (time < max) {
            return 0;
        }
        if (!VipStatusChecker.getInstance().isVip()) {
            sSd66WdWS_2.dS999wdWD(R.string.trial_procedure);
            goCharge(activity);
            return 1;
        }
        max = AppConfigManager.getInstance().getDailyToolLimit();
        if (time >= max) {
            return 2;
        }
        return 0;
    }

    /**
     * Only counts up, and toolUsedLimit reads the result, so call this only after a use succeeds.
     */
    public static void toolUsedSuccessfully() {
        int time = (int) SPUtils.get("TOOLS_RESTRICT", 0);
        SPUtils.put("TOOLS_RESTRICT", time + 1);
    }

    public static void userTools(Activity activity, AgreementListener lis) {
        int code = toolUsedLimit(activity);
        // Only code 0 runs the listener; -1 and 1 add nothing here because toolUsedLimit handles
        // them.
        if (code == 2) {
            sSd66WdWS_2.W6699966WSs("今日次数已用尽");
        } else if (code == 0 && lis != null) {
            lis.onConfirm();
        }
    }

    public static void writeRequestHelp(Context context, int strId, ResultCodeListener lis) {
        if (!UserProfile.getInstance().isLoggedIn()) {
            // A non-Activity context passes null to ensureLogin.
            ensureLogin(context instanceof Activity ? (Activity) context : null);
            return;
        }

        // Connectivity is checked through the application instance, not the given context.
        if (!Utils.isHasNet(WsdApplication.getInstance())) {
            sSd66WdWS_2.W6699966WSs("请检查网络");
            return;
        }

        if (lis != null) {
            // The listener receives 1 only when the user is logged in and a network is present.
            lis.onSuccess(1);
        }
    }

    public interface OnGwmbReady {
        void onReady(List<TextBean> newList);
    }

    public static String setFormat(String strFromat, float value) {
        DecimalFormat df = new DecimalFormat(strFromat);// 格式化小数
        // HALF_UP replaces DecimalFormat's default HALF_EVEN: with "0", 2.5f formats as "3" rather
        // than "2". The pattern uses the default locale's symbols, so the decimal separator may be
        // a comma. An invalid pattern throws IllegalArgumentException.
        df.setRoundingMode(RoundingMode.HALF_UP);// 四舍五入
        return df.format(value);// 返回的是String类型的
    }
}
