package com.zenlenia.wenshu.manager.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * Every field is kept as a string, and numeric values are parsed only when a method needs them.
 */
public class ChargeInfo implements Serializable {
    public String price;//原价
    public String promotionPrice;//优惠价
    public String quantity;//会员时长
    public String title;//标题
    public String textsize;//合成字数
    public String productId;
    public String productType;
    public String viptextlimit;//会员字数
    public String sviptextlimit;//永久会员字数
    public String version;
    public String tcQuantity;//tc 时长
    public String giftQuantity;//赠送时长
    public String aiimgNum;//ai 张数
    public String tcAiimgNum;//tc ai张数
    public String giftAiimgNum;//gift ai 张数
    public String isSubscribe;//是否订阅
    public String quantityUnit;//时长单位  单位： 月或天
    public String subscribePrice;//订阅价格

    /**
     * Only a malformed number falls back to 0.0. For example, price "30" and promotionPrice "18"
     * give 12.0.
     */
    public double calculatePriceDifference() {
        double originalPrice;
        double promotionalPrice;
        try {
            originalPrice = Double.parseDouble(getPrice());
            promotionalPrice = Double.parseDouble(getPromotionPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0;
        }
        return originalPrice - promotionalPrice;
    }

    /**
     * The getClass check means a subclass instance never equals a ChargeInfo. All 18 fields are
     * compared null-safely.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return  false;
        }
        if (getClass() != obj.getClass()){
            return  false;
        }
            ChargeInfo inf = (ChargeInfo) obj;
            if (!Objects.equals(this.title,inf.title)){
                return  false;
            }
            if (!Objects.equals(this.productId,inf.productId)){
                return  false;
            }
            if (!Objects.equals(this.productType,inf.productType)){
                return  false;
            }

            if (!Objects.equals(this.price,inf.price)){
                return  false;
            }
        if (!Objects.equals(this.promotionPrice,inf.promotionPrice)){
            return  false;
        }
        if (!Objects.equals(this.quantity,inf.quantity)){
            return  false;
        }
        if (!Objects.equals(this.textsize,inf.textsize)){
            return  false;
        }
        if (!Objects.equals(this.viptextlimit,inf.viptextlimit)){
            return  false;
        }
        if (!Objects.equals(this.sviptextlimit,inf.sviptextlimit)){
            return  false;
        }
        if (!Objects.equals(this.version,inf.version)){
            return  false;
        }
            if (!Objects.equals(this.tcQuantity,inf.tcQuantity)){
            return  false;
            }

            if (!Objects.equals(this.giftQuantity,inf.giftQuantity)){
                return  false;
            }

            if (!Objects.equals(this.aiimgNum,inf.aiimgNum)){
                return  false;
            }
            if (!Objects.equals(this.tcAiimgNum,inf.tcAiimgNum)){
                return  false;
            }
            if (!Objects.equals(this.giftAiimgNum,inf.giftAiimgNum)){
                return  false;
            }
            if (!Objects.equals(this.isSubscribe,inf.isSubscribe)){
                return  false;
            }
            if (!Objects.equals(this.quantityUnit,inf.quantityUnit)){
                return  false;
            }
            if (!Objects.equals(this.subscribePrice,inf.subscribePrice)){
                return  false;
            }
        return true;
    }


    public  String getAiimgNum() {
        return aiimgNum;
    }

    public  String getGiftAiimgNum() {
        return giftAiimgNum;
    }

    public  String getGiftQuantity() {
        return giftQuantity;
    }


    public  String getIsSubscribe() {
        return isSubscribe;
    }


    public  String getPrice() {
        return price;
    }

    public  String getProductId() {
        return productId;
    }

    public  String getProductType() {
        return productType;
    }


    public  String getPromotionPrice() {
        return promotionPrice;
    }

    public  String getQuantity() {
        return quantity;
    }

    public  String getQuantityUnit() {
        return quantityUnit;
    }

    /**
     * A unit of "day" in any letter case gives days; any other unit, including null, is treated as
     * months.
     */
    public String getQuantityUnitStr() {
        if (quantityUnit != null && quantityUnit.equalsIgnoreCase("day")) {
            return  quantity + "天";
        }
        else{
            // quantity must be an integer string here or parseInt throws. For example, "12" gives
            // "12个月", and 360 or more gives the lifetime text.
            if(Integer.parseInt(quantity) >= 360){
                return "永久会员充值，终身权益尽享";
            }else {
                return  quantity + "个月";
            }
        }
    }


    public  String getSubscribePrice() {
        return subscribePrice;
    }


    public  String getTcAiimgNum() {
        return tcAiimgNum;
    }

    public  String getTcQuantity() {
        return tcQuantity;
    }

    public  String getTitle() {
        return title;
    }

    /**
     * Must hash exactly the fields that equals compares, so that equal objects get equal hash
     * codes.
     */
    @Override
    public  int hashCode() {
        return Objects.hash(title, productId, productType, price, promotionPrice, quantity, textsize, viptextlimit, sviptextlimit, version, tcQuantity, giftQuantity, aiimgNum, tcAiimgNum, giftAiimgNum, isSubscribe, quantityUnit, subscribePrice);
    }

    /**
     * productId must be non-null; only the ".life" suffix counts.
     */
    public boolean isLife(){
        String proId = getProductId();
        return proId.endsWith(".life");

    }

    /**
     * Matches "trial" anywhere in the id, not only as a suffix.
     */
    public boolean isTrial(){
        return  productId.contains("trial");
    }
    public boolean isMonth(){
        String proId = getProductId();
       return proId.endsWith(".month");

    }
    /**
     * The unit must be non-null here, unlike in getQuantityUnitStr. A "day" unit in any case
     * counts as week.
     */
    public boolean isWeek(){
        return  getQuantityUnit().equalsIgnoreCase("day");

    }

    public  void setAiimgNum(String aiimgNum) {
        this.aiimgNum = aiimgNum;
    }


    public  void setGiftAiimgNum(String giftAiimgNum) {
        this.giftAiimgNum = giftAiimgNum;
    }


    public  void setGiftQuantity(String giftQuantity) {
        this.giftQuantity = giftQuantity;
    }


    public  void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }


    public  void setPrice(String price) {
        this.price = price;
    }


    public  void setProductId(String productId) {
        this.productId = productId;
    }


    public  void setProductType(String productType) {
        this.productType = productType;
    }


    public  void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }


    public  void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    public  void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }


    public  void setSubscribePrice(String subscribePrice) {
        this.subscribePrice = subscribePrice;
    }

    public  void setTcAiimgNum(String tcAiimgNum) {
        this.tcAiimgNum = tcAiimgNum;
    }


    public  void setTcQuantity(String tcQuantity) {
        this.tcQuantity = tcQuantity;
    }


    public  void setTitle(String title) {
        this.title = title;
    }


}
