// Stand-in for Baidu OCR: an access token.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
