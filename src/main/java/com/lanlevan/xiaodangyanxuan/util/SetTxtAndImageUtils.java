package com.lanlevan.xiaodangyanxuan.util;

import unnamed.DrawableTextBuilder;

/**
 * A text with a leading image (DrawableTextBuilder.buildIconText) under the adapters' name.
 */
public class SetTxtAndImageUtils extends DrawableTextBuilder {
}
