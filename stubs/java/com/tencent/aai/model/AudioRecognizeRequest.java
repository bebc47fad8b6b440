// Stand-in for Tencent AAI's AudioRecognizeRequest (com.tencent.aai, not served): what to recognise and how.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

/** The audio source and the recognition settings. */
public class AudioRecognizeRequest {
    final AudioRecordDataSource dataSource;
    final String engineModelType;
    final String hotWordId;
    final String customizationId;

    private AudioRecognizeRequest(Builder b) {
        dataSource = b.dataSource;
        engineModelType = b.engineModelType;
        hotWordId = b.hotWordId;
        customizationId = b.customizationId;
    }

    public AudioRecordDataSource getDataSource() {
        return dataSource;
    }

    /** Builds a request. */
    public static class Builder {
        private AudioRecordDataSource dataSource;
        private String engineModelType = "16k_zh";
        private String hotWordId;
        private String customizationId;
        /**
         * The filter, number-conversion and VAD settings stay in the builder. build() copies none
         * of them into the request, so they have no effect here, unlike the AAI SDK, which sends
         * them with the recognition request.
         */
        private int filterDirty, filterModal, filterPunc, convertNumMode = 1, needvad;

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            this.engineModelType = engineModelType;
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            this.filterDirty = filterDirty;
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            this.filterModal = filterModal;
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            this.filterPunc = filterPunc;
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            this.convertNumMode = convertNumMode;
            return this;
        }

        public Builder setNeedvad(int needvad) {
            this.needvad = needvad;
            return this;
        }

        public Builder setHotWordId(String hotWordId) {
            this.hotWordId = hotWordId;
            return this;
        }

        public Builder setCustomizationId(String customizationId) {
            this.customizationId = customizationId;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
