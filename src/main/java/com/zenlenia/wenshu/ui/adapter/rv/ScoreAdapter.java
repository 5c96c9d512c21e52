package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ScoreBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import logging.Logger2;

/**
 * List adapter for ScoreBean rows, each showing a name, a score text and a progress bar scaled to
 * the full score.
 */
public class ScoreAdapter extends ListAdapter<ScoreBean> {
    private int layoutId = R.layout.item_score;

    public ScoreAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are not used; every row inflates item_score through the holder's
        // layout constructor.
        return new ScoreViewHolder();
    }

    private final class ScoreViewHolder extends ItemViewHolder {
        private final TextView nameView;
        private final TextView scoreView;
        private final ProgressBar progressBar;

        private ScoreViewHolder() {
            super(layoutId);
            nameView = findViewById(R.id.name_tv);
            scoreView = findViewById(R.id.score_tv);
            progressBar = findViewById(R.id.progress_bar);
        }

        @Override
        public void bind(int position) {
            ScoreBean bean = getItem(position);
            Logger2.log(GsonUtils.beanToJson(bean));
            nameView.setText(bean.getName());
            scoreView.setText(bean.getScoreAndFullScore());
            // Max is set before progress. ProgressBar clamps progress to the current max, so a
            // recycled bar with a smaller old max would cut this score short.
            progressBar.setMax(Utils.string2Int(bean.getFullScore()));
            progressBar.setProgress(Utils.string2Int(bean.getScore()));
            if (StringUtil.isEmpty(bean.getId())) {
            }
            progressBar.setProgressDrawable(getDrawable(R.drawable.custom_progress));
        }
    }
}
