package com.zenlenia.wenshu.xzui.fragment.homedocument.documenttemplatefragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.ui.adapter.rv.OfficialDocumentAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * 法定公文模板
 */
public class StatutoryDocumentTemplateFragment extends BaseFragment {
    public static final String TAG = "StatutoryDocumentTemplateFragment";

    // the fragment initialization parameters
    private static final String ARG_TYPE = "type";
    private static final String ARG_PARAM2 = "param2";

    // 公文类型
    private String type;
    private String param2;

    private List<OfficialDocumentTempBean.Data> allData = new ArrayList<>(); //所有数据
    private List<OfficialDocumentTempBean.Data> filteredData = new ArrayList<>(); //过滤之后的数据项

    private RecyclerView recyclerView;
    private OfficialDocumentAdapter adapter;

    private boolean dataLoaded = false;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StatutoryDocumentTemplateFragment.
     */
    public static StatutoryDocumentTemplateFragment newInstance(String type, String param2) {
        StatutoryDocumentTemplateFragment fragment = new StatutoryDocumentTemplateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds type "2" items at most once, and only while attached. It must run after
     * onActivityCreated, because that is where allData and the adapter are set up.
     */
    public void loadSecondaryTemplates(){
        if (!isAdded() || dataLoaded){
            return;
        }
        dataLoaded = true;
        for (OfficialDocumentTempBean.Data data : allData){
            if (data.getType().equals("2")) {
                filteredData.add(data);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before loadTemplates notifies it, and setupAdapter relies on
        // recyclerView having been bound in onCreateView.
        setupAdapter();
        loadTemplates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_off_docu_sample, container, false);
        bindRecyclerView(view);
        return view;
    }



    private void bindRecyclerView(View rootView){
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    /**
     * 加载模板
     */
    private void loadTemplates() {
        //加载模板数据
        String json = (String) SPUtils.get("off_docu_template", "");
        OfficialDocumentTempBean bean = GsonUtils.jsonToBean(json, OfficialDocumentTempBean.class);
        allData.clear();
        allData.addAll(bean.getData());
        // Only type "1" fills the grid here. Any other type stays empty until
        // loadSecondaryTemplates is called.
        if (type.equals("1")) {
            filteredData.clear();
            for (OfficialDocumentTempBean.Data data : allData){
                if (data.getType().equals("1")) {
                    filteredData.add(data);
                }
            }
            // Setting the flag here makes later loadSecondaryTemplates calls return early, so a
            // type "1" grid never gains type "2" items.
            dataLoaded = true;
            adapter.notifyDataSetChanged();
        }

    }

    private void setupAdapter() {
        adapter = new OfficialDocumentAdapter(getActivity());
        // The adapter is given filteredData itself, so adding to that list and notifying the
        // adapter refreshes the grid.
        adapter.setItems(filteredData);
        adapter.setOnItemClickListener((itemView, childView, position) -> {
            Intent intent = new Intent(getActivity(), WordDetailListActivity.class);
            intent.putExtra("title", adapter.getItem(position).getTitle());
            // This cast succeeds only if getImgs returns an ArrayList at runtime.
            intent.putStringArrayListExtra("list", (ArrayList<String>) adapter.getItem(position).getImgs());
            intent.putExtra("url", adapter.getItem(position).getSample());
            // The intent is built first, but the detail screen opens only when ensureLogin returns
            // true.
            if (Utils.ensureLogin(requireActivity()))
                startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // The templates are shown in a grid of four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }
}
