package com.zenlenia.baseutils.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenlenia.baseutils.R;
import com.zenlenia.baseutils.utils.BitmapUtils;
import com.zenlenia.baseutils.widget.GlideCircleTransform;
import com.zenlenia.baseutils.widget.GlideRoundTransform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Collects a model and a RequestOptions, then starts the load with them. The cached bitmap and
 * drawable fields live only as long as this instance, and of() always builds a new one, so reuse
 * happens only when the same builder is configured again.
 */
public class ImageRequestBuilder {
    Context context;
    private Object model;
    private RequestOptions requestOptions = new RequestOptions();

    public static final String SHAPE_ROUND = "round";
    public static final String SHAPE_CIRCLE = "circle";

    Bitmap fallbackBitmap;
    Bitmap loadedBitmap;
    Bitmap errorBitmap;
    Bitmap decodedBitmap;
    Bitmap scaledBitmap;
    Bitmap transformedBitmap;

    BitmapDrawable fallbackDrawable;
    BitmapDrawable pendingDrawable;
    BitmapDrawable errorDrawable;
    BitmapDrawable cachedDrawable;
    BitmapDrawable defaultDrawable;
    BitmapDrawable scaledDrawable;

    Bitmap roundBitmap;
    Bitmap circleBitmap;
    BitmapDrawable roundDrawable;
    BitmapDrawable circleDrawable;

    // 已处理成圆角/圆形的占位图与错误图缓存，避免重复解码
    Bitmap roundSourceBitmap;
    Bitmap roundBitmapCopy;
    Bitmap circleSourceBitmap;
    BitmapDrawable roundPlaceholderDrawable;
    BitmapDrawable circlePlaceholderDrawable;
    BitmapDrawable roundErrorDrawable;
    BitmapDrawable loadingDrawable;
    Bitmap placeholderBitmapCache;

    private ImageRequestBuilder(Context context) {
        this.context = context;

    }
    /**
     * Every call gives a fresh builder with empty caches, and requestOptions stays a default
     * RequestOptions until an apply or set method runs.
     */
    public static ImageRequestBuilder of(Context context) {
        return new ImageRequestBuilder(context);
    }
    /**
     * Each call replaces requestOptions outright, so options from earlier calls, including
     * transform(), are lost. Shape must not be null, since equals is called on it. Zero for
     * placeholder or errorDrawable means none was given and selects the default icon; 0 is never a
     * valid resource id.
     */
    @SuppressLint("CheckResult")
    public ImageRequestBuilder applyShapeAndPlaceholder(int placeholder, int errorDrawable,
                                                        String shape,
                                                        int radius,
                                                        com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation) {
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).dontAnimate();
        // Combined with the shape transform below, and applied before it, when a shape is set.
        if (transformation != null) requestOptions.transform(transformation);

        // 处理圆形
        if (shape.equals(SHAPE_CIRCLE)) {
            requestOptions.transform(transformation != null
                    ? new MultiTransformation<Bitmap>(transformation, new GlideCircleTransform())
                    : new GlideCircleTransform());
            // Only the zero case sets a drawable here. A nonzero placeholder id is not passed on
            // in the circle branch.
            if (placeholder == 0) {
                // The decoded drawable is kept in fields, so a later call on this builder reuses
                // it instead of decoding again.
                if (circleBitmap == null && context != null) {
                    circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    circleBitmap = BitmapUtils.toCircleBitmap(circleBitmap);
                    circlePlaceholderDrawable = new BitmapDrawable(context.getResources(), circleBitmap);
                }
                requestOptions.error(circlePlaceholderDrawable);
            }
            if (errorDrawable == 0) {
                if (circleDrawable == null) {
                    circleSourceBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    circleSourceBitmap = BitmapUtils.toCircleBitmap(circleSourceBitmap);
                    circleDrawable = new BitmapDrawable(context.getResources(), circleSourceBitmap);
                }
                requestOptions.error(circleDrawable);
            }
        }
        // 处理圆角
        else if (shape.equals(SHAPE_ROUND)) {
            requestOptions.transform(transformation != null
                    ? new MultiTransformation<Bitmap>(transformation, new GlideRoundTransform(radius))
                    : new GlideRoundTransform(radius));
            if (placeholder != 0) {
                // Once set, this drawable is reused for the rest of the builder's life, even if a
                // later call passes another placeholder id or radius.
                if (roundPlaceholderDrawable == null) {
                    roundSourceBitmap = BitmapFactory.decodeResource(context.getResources(), placeholder);
                    roundSourceBitmap = BitmapUtils.toRoundBitmap(radius, roundSourceBitmap);
                    roundPlaceholderDrawable = new BitmapDrawable(context.getResources(), roundSourceBitmap);
                }
                requestOptions.placeholder(roundPlaceholderDrawable);
            } else {
                if (roundPlaceholderDrawable == null) {
                    roundSourceBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundSourceBitmap = BitmapUtils.toRoundBitmap(radius, roundSourceBitmap);
                    roundPlaceholderDrawable = new BitmapDrawable(context.getResources(), roundSourceBitmap);
                }
                requestOptions.placeholder(roundPlaceholderDrawable);
            }
            if (errorDrawable != 0) {
                // Same reuse rule as the placeholder: the first error id and radius win.
                if (roundDrawable == null) {
                    roundBitmapCopy = BitmapFactory.decodeResource(context.getResources(), errorDrawable);
                    roundBitmapCopy = BitmapUtils.toRoundBitmap(radius, roundBitmapCopy);
                    roundDrawable = new BitmapDrawable(context.getResources(), roundBitmapCopy);
                }
                requestOptions.error(roundDrawable);
            } else {
                if (roundDrawable == null) {
                    roundBitmapCopy = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundBitmapCopy = BitmapUtils.toRoundBitmap(radius, roundBitmapCopy);
                    roundDrawable = new BitmapDrawable(context.getResources(), roundBitmapCopy);
                }
                requestOptions.error(roundDrawable);
            }
        }
        // 处理未定义形状
        else {
            // Unshaped requests pass the resource ids straight through, and no bitmap is decoded
            // here.
            if (placeholder != 0) {
                requestOptions.placeholder(placeholder);
            } else {
                requestOptions.placeholder(R.mipmap.icon_defult_pic);
            }
            if (errorDrawable != 0) {
                requestOptions.error(errorDrawable);
            } else {
                requestOptions.error(R.mipmap.icon_defult_pic);
            }
        }
        return this;
    }
    /**
     * Makes the same choices as applyShapeAndPlaceholder, but passes true instead of false to
     * s66S3wWdW999S and takes no extra transformation. Both methods share the same drawable
     * fields, so a shape decoded by either one is reused by the other.
     */
    public ImageRequestBuilder applyShapeOptions(int placeholder, int errorDrawable, String shape, int radius) {
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate();

        // 处理圆形
        if (shape.equals(SHAPE_CIRCLE)) {
            requestOptions.transform(new GlideCircleTransform());

            if (placeholder == 0) {
                if (circleBitmap == null && context != null) {
                    circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    circleBitmap = BitmapUtils.toCircleBitmap(circleBitmap);
                    circlePlaceholderDrawable = new BitmapDrawable(context.getResources(), circleBitmap);
                }
                requestOptions.error(circlePlaceholderDrawable);
            }

            if (errorDrawable == 0) {
                if (circleDrawable == null) {
                    circleSourceBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    circleSourceBitmap = BitmapUtils.toCircleBitmap(circleSourceBitmap);
                    circleDrawable = new BitmapDrawable(context.getResources(), circleSourceBitmap);
                }
                requestOptions.error(circleDrawable);
            }
        }
        // 处理圆角
        else if (shape.equals(SHAPE_ROUND)) {
            requestOptions.transform(new GlideRoundTransform(radius));

            // placeholder处理
            if (placeholder != 0) {
                if (roundPlaceholderDrawable == null) {
                    roundSourceBitmap = BitmapFactory.decodeResource(context.getResources(), placeholder);
                    roundSourceBitmap = BitmapUtils.toRoundBitmap(radius, roundSourceBitmap);
                    roundPlaceholderDrawable = new BitmapDrawable(context.getResources(), roundSourceBitmap);
                }
                requestOptions.placeholder(roundPlaceholderDrawable);
            } else {
                // 默认图：按radius处理成圆角
                if (roundPlaceholderDrawable == null) {
                    roundSourceBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundSourceBitmap = BitmapUtils.toRoundBitmap(radius, roundSourceBitmap);
                    roundPlaceholderDrawable = new BitmapDrawable(context.getResources(), roundSourceBitmap);
                }
                requestOptions.placeholder(roundPlaceholderDrawable);
            }

            // error处理
            if (errorDrawable != 0) {
                if (roundDrawable == null) {
                    roundBitmapCopy = BitmapFactory.decodeResource(context.getResources(), errorDrawable);
                    roundBitmapCopy = BitmapUtils.toRoundBitmap(radius, roundBitmapCopy);
                    roundDrawable = new BitmapDrawable(context.getResources(), roundBitmapCopy);
                }
                requestOptions.error(roundDrawable);
            } else {
                if (roundDrawable == null) {
                    roundBitmapCopy = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundBitmapCopy = BitmapUtils.toRoundBitmap(radius, roundBitmapCopy);
                    roundDrawable = new BitmapDrawable(context.getResources(), roundBitmapCopy);
                }
                requestOptions.error(roundDrawable);
            }
        }
        // 处理其他形状
        else {
            if (placeholder != 0) {
                requestOptions.placeholder(placeholder);
            } else {
                requestOptions.placeholder(R.mipmap.icon_defult_pic);
            }

            if (errorDrawable != 0) {
                requestOptions.error(errorDrawable);
            } else {
                requestOptions.error(R.mipmap.icon_defult_pic);
            }
        }

        return this;
    }
    /**
     * Radius is fixed at 5 here.
     */
    public ImageRequestBuilder setShapeOptions(int placeholder, int errorDrawable, String shape) {
        applyShapeOptions(placeholder, errorDrawable, shape, 5);
        return this;
    }
    public ImageRequestBuilder placeholder(int drawableResId) {
        return setShapeOptions(drawableResId, drawableResId, "");
    }
    /**
     * Both ids are 0, so the default icon is used for placeholder and error.
     */
    public ImageRequestBuilder shape(String shape) {
        return setShapeOptions(0, 0, shape);
    }
    public ImageRequestBuilder model(@Nullable Object model) {
        this.model = model;
        return this;
    }
    /**
     * Returns null and starts nothing when imageView or the builder's context is null. The options
     * used are whatever the last apply or set call left, or the defaults when none ran.
     */
    public Target<Drawable> into(ImageView imageView) {
        if(imageView==null)return null;
        if (context != null) {
            return Glide.with(context)
                    .load(model)
                    .apply(requestOptions)
                    .into(imageView);
        }
        return null;
    }
    /**
     * Uses the context argument, not the one given to of().
     */
    public RequestBuilder<Drawable> intoTarget(Context context, RequestListener<Drawable> target) {
        return Glide.with(context)
                .load(model)
                .apply(requestOptions)
                .listener(target);
    }
    public Target<Drawable> loadInto(Context context, Target<Drawable> target) {
        return Glide.with(context)
                .load(model)
                .apply(requestOptions)
                .into(target);
    }
    /**
     * Replaces every option set so far, including shape and placeholders. A later apply call will
     * in turn drop this transformation.
     */
    public ImageRequestBuilder transform(Transformation<Bitmap> options) {
        setRequestOptions(RequestOptions.bitmapTransform(options));
        return this;
    }
    /**
     * Shape "" selects the plain branch, so both drawables fall back to the default icon with no
     * shape transform.
     */
    public ImageRequestBuilder reset(){
        return setShapeOptions(0, 0, "");
    }

    public ImageRequestBuilder setRequestOptions(@NonNull RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

}
