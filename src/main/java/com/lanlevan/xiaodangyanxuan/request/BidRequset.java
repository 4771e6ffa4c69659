package com.lanlevan.xiaodangyanxuan.request;

public class BidRequset {

}
