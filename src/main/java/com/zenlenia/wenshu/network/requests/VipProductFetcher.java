package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.VipProductRsp;
import com.zenlenia.wenshu.network.requests.bean.VipProducts;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.callback.ErrorResultCallback;

/**
 * Loads VIP products and info on background threads and reports through callbacks.
 */
public class VipProductFetcher {


    public interface VipProductCallback {
        void onProductsLoaded(List<VipProducts> products);
        void onFailed(String error);
    }

    Context context;
    public VipProductFetcher(Context context){
        this.context = context;
    }

    public void fetchVipInfo(final ErrorResultCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final HashMap<String,Object> map = new HashMap<>();
                    ChatRequests.requestCommand(context, ApiPath.PRODUCT.getUrl(), "10202", map, new ErrorResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String status = object.getString("status");
                                // Status "0" passes the raw JSON through unchanged. 100027 gets a
                                // fixed message, and any other status uses the server's
                                // "descinfo".
                                if (status.equals("0")) {
                                    callback.onSuccess(result);
                                } else if (status.equals("100027")) {
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    callback.onFailed(object.getString("descinfo"));
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            callback.onFailed(error);
                        }
                    });
                }catch (Exception e){
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
    /**
     * 开启线程 自动 查询VIP商品 成功根据里面json 返回VipProducts 类
     */
    public void fetchVipProducts(final VipProductCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final HashMap<String,Object> map = new HashMap<>();
                    // Fixed request parameters for the subscription product list.
                    map.put("apiversion","2");
                    map.put("producttype","101");
                    ChatRequests.requestCommand(context, ApiPath.PRODUCT.getUrl(), "10201",map, new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {
                        VipProductRsp vipProductRsp = GsonUtils.jsonToBean(result,VipProductRsp.class);
                        // onProductsLoaded is reached only when the response parses and has a data
                        // list.
                        if(vipProductRsp != null && vipProductRsp.getData() != null) {
                            List<VipProducts> products = vipProductRsp.getData();
                            // Removal goes through an explicit iterator because removing from the
                            // list directly while looping over it would throw.
                            Iterator<VipProducts> iterator = products.iterator();
                            VipProducts weekSubs = null;
                            while (iterator.hasNext()) {
                                VipProducts product = iterator.next();
                                if (product.getProductname() != null && product.getProductname().contains(".week")) {
                                    // 缓存周包商品
                                    SPUtils.put("weekSubscribe", product);
                                    iterator.remove();
                                    // With several ".week" products, each overwrites the cached
                                    // entry. Only the last one is put back into the list.
                                    weekSubs = product;
                                }
                            }
                            if (weekSubs != null) {
                                // The list must be mutable for the remove and add; Gson builds
                                // List fields as ArrayList.
                                products.add(0, weekSubs);
                            }
                            callback.onProductsLoaded(products);
                        } else {
                            callback.onFailed(context.getString(R.string.network_error));
                        }
                    }

                @Override
                public void onFailed(String error) {
                        callback.onFailed(error);
                    }

            });
        } catch (Exception e) {
            callback.onFailed(context.getString(R.string.network_error));
        }
            }
        }).start();
    }



}
