/*
 * Holds one advertisement's fields as mutable strings plus an int type; every field has a matching
 * getter and setter that reads or assigns it directly, with no validation, copying or conversion.
 */
package com.cyrera.ad;

public class AdsBean {

    /**
     * Every string field starts as null and stays null until its setter is called, so callers must
     * handle null for any field that was never set.
     */
    private String idAd = null;
    private String adText = null;
    private String adPic = null;
    private String adLink = null;
    private String adSubTitle = null;
    private String adTitle = null;
    private String adInfo = null;
    /**
     * An ad whose type was never set reads as 0.
     */
    private int adType = 0;
    private String adIcon = null;
    private String adBgColor = null;
    private String adTextColor = null;
    private String adBehavIcon = null;
	private String imageUrl = null;
	private String servicesUrl = null;

    public String getAdBehavIcon() {
        return adBehavIcon;
    }

    public String getAdBgColor() {
        return adBgColor;
    }

    public String getAdIcon() {
        return adIcon;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public String getAdLink() {
        return adLink;
    }

    public String getAdPic() {
        return adPic;
    }

    public String getAdSubTitle() {
        return adSubTitle;
    }

    public String getAdText() {
        return adText;
    }

    public String getAdTextColor() {
        return adTextColor;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public int getAdType() {
        return adType;
    }
    
    /**
     * Under JavaBeans naming, this getter and setGetImageUrl expose imageUrl as a property named
     * getImageUrl, not imageUrl.
     */
    public String getGetImageUrl() {
        return imageUrl;
    }

    public String getIdAd() {
        return idAd;
    }

    public String getServicesUrl() {
        return servicesUrl;
    }

    public void setAdBehavIcon(String adBehavIcon) {
        this.adBehavIcon = adBehavIcon;
    }

    public void setAdBgColor(String adBgColor) {
        this.adBgColor = adBgColor;
    }

    public void setAdIcon(String adIcon) {
        this.adIcon = adIcon;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public void setAdSubTitle(String adSubTitle) {
        this.adSubTitle = adSubTitle;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    public void setAdTextColor(String adTextColor) {
        this.adTextColor = adTextColor;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     * Any int is stored as given; no range is enforced here.
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Stores the value in imageUrl and is read back through getGetImageUrl.
     */
    public void setGetImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIdAd(String idAd) {
        this.idAd = idAd;
    }

    /**
     * Assigns directly, so passing null clears a previously set value.
     */
    public void setServicesUrl(String servicesUrl) {
        this.servicesUrl = servicesUrl;
    }
        
    
}
