package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps its own full copy of the last list given to setItems, so title filtering can narrow and
 * later widen the shown rows without losing entries.
 */
public class OfficialDocumentAdapter extends ListAdapter<OfficialDocumentTempBean.Data> {

    private List<OfficialDocumentTempBean.Data> documents=new ArrayList<>();
    public OfficialDocumentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocTitleViewHolder();
    }

    @Override
    public void setItems(@Nullable List<OfficialDocumentTempBean.Data> data) {
        // documents is a separate list, so clearing the shown items in filterByTitle leaves it
        // intact.
        super.setItems(data);
        documents.clear();
        if (data!=null){
            documents.addAll(data);
        }
    }

    /**
     * Case-insensitive substring match on the title, with the query quoted so it matches
     * literally. Backslashes are stripped first, so "a\b" searches for "ab". An empty query
     * matches every entry.
     */
    public void filterByTitle(String title){
        if (!StringUtil.isEmpty(title)){
            title=title.replaceAll("\\\\","");
        }
        // The shown list is rebuilt from documents on every call, in the original order.
        getItems().clear();
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(title)); // "(?i)" 表示不区分大小写
        for (int i=0;i<documents.size();i++){
            Matcher matcher = pattern.matcher(documents.get(i).getTitle());
            if (matcher.find()){
                getItems().add(documents.get(i));
            }
        }
        notifyDataSetChanged();
    }


    private final class DocTitleViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView iconView;

        private DocTitleViewHolder() {
            super(R.layout.item_offlcal_docu_sample_list);
            titleView = findViewById(R.id.tv_title);
            iconView=findViewById(R.id.iv_icon);
        }

        @Override
        public void bind(int position) {
            OfficialDocumentTempBean.Data document = getItem(position);
            titleView.setText(document.getTitle());
            ImageRequestBuilder.of(getContext()).reset()
                    .model(document.getIcon()).into(iconView);
        }
    }



}
