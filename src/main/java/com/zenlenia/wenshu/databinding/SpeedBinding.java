package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.baseutils.widget.ScaleView;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of activity_speed: the ok text and the ScaleView speed, under a RelativeLayout
 * root.
 */
public final class SpeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView okText;

    @NonNull
    public final ScaleView speedView;

    private SpeedBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ScaleView scaleView) {
        this.rootView = relativeLayout;
        this.okText = textView;
        this.speedView = scaleView;
    }

    @NonNull
    public static SpeedBinding bind(@NonNull View view) {
        // If ok is missing, the message names ok. If only speed is missing, it names speed.
        int i = R.id.ok;
        TextView textView = (TextView) view.findViewById(R.id.ok);
        if (textView != null) {
            i = R.id.speed;
            ScaleView scaleView = (ScaleView) view.findViewById(R.id.speed);
            if (scaleView != null) {
                // The root is cast only after both children are found. A non-RelativeLayout root
                // throws ClassCastException.
                return new SpeedBinding((RelativeLayout) view, textView, scaleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SpeedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added manually only when z is true. In that case viewGroup must
        // not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_speed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
