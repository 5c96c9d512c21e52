package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentDownloadBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps its own full copy of the last list in documents, so type filtering can narrow and widen
 * the shown rows without losing entries.
 */
public class DocumentAdapter extends ListAdapter<DocumentDownloadBean> {

    private List<DocumentDownloadBean> documents=new ArrayList<>();
    /**
     * Default row layout. The two-argument constructor replaces it, and any replacement must
     * contain tv_title.
     */
    private int layoutId=R.layout.item_document_list;
    public DocumentAdapter(Context context) {
        super(context);
    }

    /**
     * Case-insensitive literal substring match on the type name, with backslashes stripped first.
     * Entries with no type name are always skipped, so they disappear even for an empty query.
     */
    public void filterByType(String title) {
        if (!StringUtil.isEmpty(title)){
            title=title.replaceAll("\\\\","");
        }
        getItems().clear();
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(title)); // "(?i)" 表示不区分大小写
        for (int i=0;i<documents.size();i++){
            if (StringUtil.isEmpty(documents.get(i).getTypeName())) continue;
            Matcher matcher = pattern.matcher(documents.get(i).getTypeName());
            if (matcher.find()){
                getItems().add(documents.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setItems(@Nullable List<DocumentDownloadBean> data) {
        // documents is a separate list, so clearing the shown items in filterByType leaves it
        // intact.
        super.setItems(data);
        documents.clear();
        if (data!=null){
            documents.addAll(data);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentViewHolder();
    }

    public DocumentAdapter(Context context,int id) {
        super(context);
        layoutId=id;
    }

    private final class DocumentViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView portalView;

        private DocumentViewHolder() {
            super(layoutId);
            titleView = findViewById(R.id.tv_title);
            portalView=findViewById(R.id.tv_portal);
        }

        @Override
        public void bind(int position) {
            DocumentDownloadBean docuInfo = getItem(position);
            titleView.setText(docuInfo.getTypeName());
        }
    }

}
