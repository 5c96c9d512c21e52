package com.zenlenia.baseutils.glide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Identity of cached data: two keys are equal only when both the source key and the signature are
 * equal. Neither may be null, because equals and hashCode call them directly.
 */
public class DataCacheKey implements Key {

    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
        // Order matters: source first, then signature. Swapping them changes the digest.
        sourceKey.updateDiskCacheKey(md);
        signature.updateDiskCacheKey(md);
    }

    public Key getSourceKey() {
        return sourceKey;
    }

}
