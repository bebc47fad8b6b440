/*
 * Wraps one Tencent AAI real-time speech recognition session behind a lazily created shared
 * instance. start releases any earlier client, builds a new AAIClient and a 16k Chinese
 * recognition request, then starts recognition on a background thread with the caller's result and
 * state listeners. stop and cancel also run their client call on a new thread. release frees the
 * current client and clears the field. The volatile aaiClient field is the state they all share,
 * so a later start or release can undo a start before its thread runs.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;

import com.apkfuns.logutils.LogUtils;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

/**
 * 描述: 实时语音
 */
public class ASRRealtimeHelper {

    private static ASRRealtimeHelper ASRRealtimeHelper;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ASRRealtimeHelper get() {
        if (ASRRealtimeHelper == null) {
            ASRRealtimeHelper = new ASRRealtimeHelper();
        }
        return ASRRealtimeHelper;
    }

    /**
     * Holds the current client, or null before the first start and after release; it is volatile
     * so the threads started by start, stop and cancel read the latest value.
     */
    private volatile AAIClient aaiClient;

    public void start(Context context, int APPID, String SECRETID, String SECRETKEY, String HOTWORDID, String CUSTOMID, AudioRecognizeResultListener onVoiceListener, AudioRecognizeStateListener audioRecognizeStateListener) {
        try {
            // The earlier client is released before it is replaced, which also ends any session
            // still running from a previous start.
            release();
            // The application context is used rather than the caller's, so an Activity passed in
            // is not handed to the client; the secret key goes in through a
            // LocalCredentialProvider.
            aaiClient = new AAIClient(context.getApplicationContext(), APPID, 0,
                    SECRETID, new LocalCredentialProvider(SECRETKEY));
            final AudioRecognizeRequest request = new AudioRecognizeRequest.Builder()
                    .pcmAudioDataSource(new AudioRecordDataSource(false)) //传入 callbackOn6Sec 设置是否6秒回调
                    .setEngineModelType("16k_zh") //必填：引擎模型类型
                    .setFilterDirty(1)          // 非必填：0 ：默认状态 不过滤脏话 1：过滤脏话
                    .setFilterModal(1)          // 非必填：0 ：默认状态 不过滤语气词  1：过滤部分语气词 2:严格过滤
                    .setFilterPunc(1)           // 非必填：0 ：默认状态 不过滤句末的句号 1：滤句末的句号
                    .setConvert_num_mode(1)     //非必填：1：默认状态 根据语义将中文数字转化为阿拉伯数字输出  0：全部转为中文数字输出
                    .setNeedvad(1)              //非必填：0：无有效人声不回调 1：无效人声也回调
                    .setHotWordId(HOTWORDID)               //非必填：热词 id。用于调用对应的热词表
                    .setCustomizationId(CUSTOMID)          //非必填：自学习模型 id。用于调用对应的自学习模型
                    .build();
            //日志用结果回调（未传给识别请求）
            AudioRecognizeResultListener listener = new AudioRecognizeResultListener() {
                @Override
                public void onSliceSuccess(AudioRecognizeRequest audioRecognizeRequest, AudioRecognizeResult audioRecognizeResult, int i) {
                    LogUtils.d("AudioRecognizeResultListener:onSliceSuccess",audioRecognizeRequest,audioRecognizeResult,i);
                }

                @Override
                public void onSegmentSuccess(AudioRecognizeRequest audioRecognizeRequest, AudioRecognizeResult audioRecognizeResult, int i) {
                    LogUtils.d("AudioRecognizeResultListener:onSegmentSuccess",audioRecognizeRequest,audioRecognizeResult,i);
                }

                @Override
                public void onSuccess(AudioRecognizeRequest audioRecognizeRequest, String result) {
                    LogUtils.d("AudioRecognizeResultListener:onSuccess",audioRecognizeRequest,result);
                }

                @Override
                public void onFailure(AudioRecognizeRequest audioRecognizeRequest, ClientException clientException, ServerException serverException, String response) {
                    LogUtils.d("AudioRecognizeResultListener:onFailure",audioRecognizeRequest,clientException,serverException, response);
                }
            };
            AudioRecognizeConfiguration configuration = new AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(false) // 开启静音超时设置，如超出设置时长会返回 onSilentDetectTimeOut 回调
                    .audioFlowSilenceTimeOut(5000) // 根据AudioRecognizeRequest的setNeedvad设置，自动适配setSilentDetectTimeOut策略
                    .minVolumeCallbackTime(80) // 音量回调间隔
                    .build();
            //日志用状态回调（未传给识别请求）
            AudioRecognizeStateListener stateListener = new AudioRecognizeStateListener() {
                public void onStartRecord(AudioRecognizeRequest request){

                    LogUtils.d("AudioRecognizeStateListener:onStartRecord");
                }
                public void onStopRecord(AudioRecognizeRequest request){

                    LogUtils.d("AudioRecognizeStateListener:onStopRecord");
                }
                public void onNextAudioData(short [] bytes, int len){

                    LogUtils.d("AudioRecognizeStateListener:onNextAudioData");

                }
                public void onVoiceVolume(AudioRecognizeRequest request, int volume){
                }
                public void onSilentDetectTimeOut(){

                    LogUtils.d("AudioRecognizeStateListener:onSilentDetectTimeOut");
                }

            };
            //发送请求
            final AAIClient client = aaiClient;
            // Recognition starts off the calling thread, and the caller's own listeners, not the
            // logging ones built above, receive the results and state changes.
            new Thread(() -> {
                // The client built by this call is used, and only while it is still the current one:
                // if start or release runs first, this client was released and is not started.
                if (client == aaiClient) {
                    client.startAudioRecognize(request, onVoiceListener, audioRecognizeStateListener, configuration);
                }
            }).start();

        } catch (Exception e) {
            // Any failure while building the client or request is printed and swallowed, so the
            // caller gets no error; aaiClient is then left null, or holding a client that was
            // never started if only the request failed.
            e.printStackTrace();
        }
    }


    /**
     * Reads the field once into a local on the worker thread, so a concurrent release that clears
     * the field cannot make the call land on null; with no client it does nothing.
     */
    public void stop() {
        new Thread(() -> {
            AAIClient client = aaiClient;
            if (client != null) client.stopAudioRecognize();
        }).start();
    }

    /**
     * Follows the same single-read pattern as stop, but calls cancelAudioRecognize on whichever
     * client is current when the thread runs.
     */
    public void cancel() {
        new Thread(() -> {
            AAIClient client = aaiClient;
            if (client != null) client.cancelAudioRecognize();
        }).start();
    }

    /**
     * Releases and clears synchronously on the caller's thread; calling it when there is no client
     * does nothing.
     */
    public void release() {
        if (aaiClient != null) {
            aaiClient.release();
            aaiClient = null;
        }
    }

}
