/*
 * Immutable Parcelable snapshot of five remaining quotas: consultation prescriptions, smart
 * inquiries, follow-up reminders, and audio and video transcription characters. Values are set
 * once, either by the public constructor or by rebuilding from a Parcel through CREATOR, and are
 * only read afterwards through the getters.
 */
package com.obmevio.bailuyiguan.bean.MedicalRecord;

import android.os.Parcel;
import android.os.Parcelable;

public class RemainingNum implements Parcelable {
    /**
     * 剩余问诊处方次数
     */
    private final int remainingSolution;

    /**
     * 剩余智能病诊次数
     */
    private final int remainingInquiry;

    /**
     * 剩余随访提醒
     */
    private final int remainingTrace;

    /**
     * 剩余语音转文字字数
     */
    private final int remainingAudio;

    /**
     * 剩余视频转文字字数
     */
    private final int remainingVideo;

    public RemainingNum(int remainingSolution, int remainingInquiry, int remainingTrace, int remainingAudio, int remainingVideo) {
        this.remainingSolution = remainingSolution;
        this.remainingInquiry = remainingInquiry;
        this.remainingTrace = remainingTrace;
        this.remainingAudio = remainingAudio;
        this.remainingVideo = remainingVideo;
    }

    /**
     * Reads the five ints in exactly the order writeToParcel writes them: solution, inquiry,
     * trace, audio, video. A Parcel carries no field names, so reordering one side without the
     * other silently swaps values.
     */
    protected RemainingNum(Parcel in) {
        remainingSolution = in.readInt();
        remainingInquiry = in.readInt();
        remainingTrace = in.readInt();
        remainingAudio = in.readInt();
        remainingVideo = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild a RemainingNum passed in an Intent or Bundle;
     * createFromParcel delegates to the protected Parcel constructor above.
     */
    public static final Creator<RemainingNum> CREATOR = new Creator<RemainingNum>() {
        @Override
        public RemainingNum createFromParcel(Parcel in) {
            return new RemainingNum(in);
        }

        @Override
        public RemainingNum[] newArray(int size) {
            return new RemainingNum[size];
        }
    };

    public int getRemainingSolution() {
        return remainingSolution;
    }

    public int getRemainingInquiry() {
        return remainingInquiry;
    }

    public int getRemainingTrace() {
        return remainingTrace;
    }

    public int getRemainingAudio() {
        return remainingAudio;
    }

    public int getRemainingVideo() {
        return remainingVideo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(remainingSolution);
        dest.writeInt(remainingInquiry);
        dest.writeInt(remainingTrace);
        dest.writeInt(remainingAudio);
        dest.writeInt(remainingVideo);
    }
}
