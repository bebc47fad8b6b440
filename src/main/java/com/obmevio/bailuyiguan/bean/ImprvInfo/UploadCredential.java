/*
 * Carries a set of credential strings, an endpoint, a bucket name and a region, together with
 * single and list forms of file names and URLs. Every field is a plain string or list with a
 * getter and setter. The six-argument constructor fills six of the fields, so Region, url, urls
 * and filenames stay null when it is used.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class UploadCredential extends BaseResponse {
    /**
     * AccessKeyId : <ACCESS_KEY_ID>
     * AccessKeySecret : <ACCESS_KEY_SECRET>
     * SecurityToken : <SECURITY_TOKEN>
     * Endpoint : oss-cn-beijing.aliyuncs.com
     * BucketName : <BUCKET_NAME>
     * Region : oss-cn-beijing
     */

    private String AccessKeyId;
    /**
     * Field names start with capitals to match the keys in the sample above. Because no
     * constructor parameter shadows them, the constructor assigns them without this.
     */
    private String AccessKeySecret;
    private String SecurityToken;
    private String Endpoint;
    private String BucketName;
    private String Region;
    private String filename;
    /**
     * filenames and urls sit beside the single filename and url; nothing here ties the two forms
     * together or keeps list positions aligned.
     */
    private List<String> filenames;
    private String url;
    private List<String> urls;

    /**
     * Leaves every field null.
     */
    public UploadCredential() {
    }

    /**
     * Region is not a parameter, so it stays null after this constructor. The capitalised fields
     * differ from the lowercase parameters, so plain assignment works, while filename needs this.
     * because its parameter has the same name.
     */
    public UploadCredential(String accessKeyId, String accessKeySecret, String securityToken, String endpoint, String bucketName, String filename) {
        AccessKeyId = accessKeyId;
        AccessKeySecret = accessKeySecret;
        SecurityToken = securityToken;
        Endpoint = endpoint;
        BucketName = bucketName;
        this.filename = filename;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public List<String> getFilenames() {
        return filenames;
    }

    public void setFilenames(List<String> filenames) {
        this.filenames = filenames;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
