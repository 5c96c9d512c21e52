package com.zenlenia.wenshu.ui.adapter.rv;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.WriteCreaterBean;
import com.zenlenia.wenshu.utils.StepWriteNumberPolicy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Step-form adapter. Items with type "1" are option rows, and any other type, null included, is an
 * input row. Values are keyed by adapter position, not by item, so they stay with the position.
 */
public class WriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SELECT = 1;
    private static final int TYPE_INPUT = 2;
    private static final String SELECT_TYPE_CODE = "1";

    private final List<WriteCreaterBean> items;
    private final Map<Integer, String> inputValues = new HashMap<>();
    /**
     * Counts setValue calls per input position. Binding compares it to force the EditText to be
     * rewritten even when the text looks unchanged.
     */
    private final Map<Integer, Integer> editCounts = new HashMap<>();
    private final Map<Integer, String> selectedValues = new HashMap<>();
    private OnItemChangeListener itemListener;

    public WriteAdapter(List<WriteCreaterBean> data) {
        items = data;

    }

    /**
     * Null becomes "". For number items the value is also passed through clampToLimit with
     * item.limit.
     */
    private String normalizeValue(WriteCreaterBean item, String value) {
        String safeValue = value == null ? "" : value;
        return item.isNumber
                        ? StepWriteNumberPolicy.clampToLimit(safeValue, item.limit)
                        : safeValue;
    }

    /**
     * Returns "" when nothing is stored, never null.
     */
    public String getValue(int position) {
        String stringBuilder = "";
        WriteCreaterBean item = items.get(position);
        if (SELECT_TYPE_CODE.equals(item.type)) {
            if (selectedValues.get(position) == null) {
                return stringBuilder;
            }
            return selectedValues.get(position);
        }
        String inputValue = inputValues.get(position);
        if (inputValue == null) {
            return stringBuilder;
        }
        return inputValue;
    }

    /**
     * Returns null only when the list itself is null. An out-of-range position still throws.
     */
    public WriteCreaterBean getItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Option values are stored as given, without checking them against item.infos. Input values
     * are normalized, and their edit count rises so that the next bind rewrites the field.
     */
    public void setValue(int position, String value) {
        WriteCreaterBean item = items.get(position);
        if (SELECT_TYPE_CODE.equals(item.type)) {
            selectedValues.put(position, value);
        } else {
            inputValues.put(position, normalizeValue(item, value));
            Integer current = editCounts.get(position);
            editCounts.put(position, current == null ? 1 : current + 1);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        WriteCreaterBean item = items.get(position);
        return SELECT_TYPE_CODE.equals(item.type) ? TYPE_SELECT : TYPE_INPUT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WriteCreaterBean item = items.get(position);
        if (holder instanceof InputViewHolder) {
            ((InputViewHolder) holder).bindInput(position, item);
        } else {
            ((SelectViewHolder) holder).bindOptions(position, item);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SELECT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_write_select, parent, false);
            return new SelectViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_write_input, parent, false);
            return new InputViewHolder(view);
        }
    }

    public void setItemListener(OnItemChangeListener listener) {
        itemListener = listener;
    }

    //----------------------- InputViewHolder ------------------------------------------------------------------------
    private class InputViewHolder extends RecyclerView.ViewHolder {
        private final TextView labelView;
        private final TextView starView;
        private final TextView exampleView;
        private final EditText inputView;
        private TextWatcher inputWatcher;
        private int lastPosition = -1;
        private int boundPosition;

        InputViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
            starView = itemView.findViewById(R.id.tv_star);
            exampleView = itemView.findViewById(R.id.tv_example);
            inputView = itemView.findViewById(R.id.et_input);
        }

        void bindInput(int position, WriteCreaterBean item) {
            // The old watcher holds the previous position. Removing it first keeps the setText
            // below from writing into that position's value.
            inputView.removeTextChangedListener(inputWatcher);
            labelView.setText(item.title == null ? "" : item.title);
            starView.setVisibility(item.isRequired() ? View.VISIBLE : View.GONE);

            String hint = item.hintStr == null ? "" : item.hintStr;
            // Hint, input type, gravity and height change only when they differ, so a rebind with
            // equal settings leaves the view untouched.
            if (!TextUtils.equals(inputView.getHint(), hint)) {
                inputView.setHint(hint);
            }

            int inputType = item.isNumber
                    ? InputType.TYPE_CLASS_NUMBER
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            if (inputView.getInputType() != inputType) {
                inputView.setInputType(inputType);
            }
            if (inputView.getGravity() != (Gravity.START | Gravity.TOP)) {
                inputView.setGravity(Gravity.START | Gravity.TOP);
            }

            float density = itemView.getContext().getResources().getDisplayMetrics().density;
            // Height is in dp, capped at 48. At density 2.0, inputHeight 30 gives 60 px and 60
            // gives 96 px. Zero or less means wrap content.
            int heightPx = item.inputHeight > 0
                    ? (int) (Math.min(item.inputHeight, 48) * density)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams layoutParams = inputView.getLayoutParams();
            if (layoutParams.height != heightPx) {
                layoutParams.height = heightPx;
                inputView.setLayoutParams(layoutParams);
            }

            String value = normalizeValue(item, getValue(position));
            Integer currentCount = editCounts.get(position);
            int editCount = currentCount == null ? 0 : currentCount;
            // The text is rewritten when the holder moves to another position, when setValue ran
            // since the last bind, or when the shown text differs from the stored value. The
            // cursor and scroll go back to the start.
            if (lastPosition != position
                    || boundPosition != editCount
                    || !TextUtils.equals(inputView.getText(), value)) {
                inputView.setText(value);
                inputView.setSelection(0);
                inputView.scrollTo(0, 0);
            }
            // The stored value becomes the field's contents, so it is normalized after the first
            // bind.
            inputValues.put(position,inputView.getText().toString());
            lastPosition = position;
            boundPosition = editCount;

            // The example link appears only on the first item and only when simple is non-empty.
            // Tapping it reports this position and item.
            if(item.isFirst && item.simple != null && !item.simple.isEmpty()){
                exampleView.setVisibility(View.VISIBLE);
                exampleView.setOnClickListener(v -> {
                    if (itemListener != null) {
                        itemListener.onItemChanged(position, item);
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                });
            }else{
                exampleView.setVisibility(View.GONE);
            }

            // A new watcher per bind captures this bind's position and item.
            inputWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // s.replace calls afterTextChanged again. This flag stops that nested call from
                // normalizing a second time.
                private boolean replacing;

                @Override
                public void afterTextChanged(Editable s) {
                    if (replacing) {
                        return;
                    }
                    String typedValue = s.toString();
                    String normalizedValue = normalizeValue(item, typedValue);
                    // When the typed value is clamped, the whole text is replaced and the cursor
                    // moves to the end.
                    if (!TextUtils.equals(typedValue, normalizedValue)) {
                        replacing = true;
                        try {
                            s.replace(0, s.length(), normalizedValue);
                            inputView.setSelection(s.length());
                        } finally {
                            replacing = false;
                        }
                    }
                    // Typing stores each value without raising editCounts, so a rebind does not
                    // overwrite what the user typed.
                    inputValues.put(position,inputView.getText().toString());
                }
            };
            inputView.addTextChangedListener(inputWatcher);
        }
    }

    //----------------------- SelectViewHolder  ----------------------------------------------------------------------
    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private final TextView labelView;
        private final TextView starView;
        private final LinearLayout optionsLayout;

        SelectViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
            starView = itemView.findViewById(R.id.tv_star);
            optionsLayout = itemView.findViewById(R.id.fl_options);
        }

        /**
         * Option tags are rebuilt on every bind.
         */
        void bindOptions(int position, WriteCreaterBean item) {
            labelView.setText(item.title == null ? "" : item.title);
            starView.setVisibility(item.isRequired() ? View.VISIBLE : View.GONE);
            optionsLayout.removeAllViews();

            // With null infos, the label shows but no options do.
            if (item.infos == null) {
                return;
            }
            for (int i = 0; i < item.infos.size(); i++) {
                String option = item.infos.get(i);
                TextView tagView = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_step_write_tag, optionsLayout, false);
                tagView.setText(option);
                // Single choice. Tapping the selected option clears it, and tapping another one
                // selects it. No notifyItemChanged is called, and the views are updated directly.
                tagView.setOnClickListener(v -> {
                    if (TextUtils.equals(selectedValues.get(position), option)) {
                        selectedValues.remove(position);
                        tagView.setSelected(false);
                    } else {
                        selectedValues.put(position, option);
                        tagView.setSelected(true);
                    }

                    // 按当前选中值同步所有选项的选中状态
                    for (int previousSelected = 0; previousSelected < optionsLayout.getChildCount(); previousSelected++) {
                        View previousOption = optionsLayout.getChildAt(previousSelected);
                        previousOption.setSelected(TextUtils.equals(
                                ((TextView) previousOption).getText().toString(),
                                selectedValues.get(position)));
                    }

                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                });

                // The initial selection comes from the stored value for this position.
                if (TextUtils.equals(selectedValues.get(position), option)) {
                    tagView.setSelected(true);
                }
                optionsLayout.addView(tagView);
            }

        }
    }

    public interface OnItemChangeListener {
        void onItemChanged(int position, WriteCreaterBean item);
    }
}
