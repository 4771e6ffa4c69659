/*
 * Groups browsing-history product entries under one scan-time string. Its toString shows only that
 * time, passed through a date formatter, and leaves the list out.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

import unnamed.TimeFormatUtils;

public class BrowseHistoryGroupBean {
  public String scanTime;
  public List<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean> spuBeanList;

  public String getScanTime() {
    return scanTime;
  }

  public List<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean> getSpuBeanList() {
    return spuBeanList;
  }

  public void setScanTime(String scanTime) {
    this.scanTime = scanTime;
  }

  public void setSpuBeanList(
      List<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean> spuBeanList) {
    this.spuBeanList = spuBeanList;
  }

  @Override
  public String toString() {
    // The raw scanTime string goes to the formatter as it stands, including when it is null.
    return "BrowseHistoryGroupBean{" +
        "scanTime='" + TimeFormatUtils.formatChineseDate(scanTime) + '\'' +
        '}';
  }

}
