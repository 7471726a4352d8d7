package com.landario.iphomeiot.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class NoticeParser
{
    @SerializedName("resultCode")
    public String resultCode; //결과코드

    @SerializedName("resultMessage")
    public String resultMessage; //결과메세지

    /**
     * Kept as the string received rather than a number.
     */
    @SerializedName("totalCount")
    public String totalCount; //총 데이터 개수

    @SerializedName("notiList")
    public ArrayList<NotiList> notiList;  //알림 리스트

    /**
     * One notification entry. The list itself is the notiList field.
     */
    public static class NotiList
    {
        @SerializedName("notiNo")
        public String notiNo; //알림 고유번호

        @SerializedName("notiType")
        public String notiType; //알림 타입 값

        /**
         * NoticeData treats "A" as handled. It treats "N" in masterCheck or userCheck as not yet
         * seen.
         */
        @SerializedName("approval")
        public String approval; //알람처리 여부

        @SerializedName("approvalDt")
        public String approvalDt; //알람 처리 시간

        @SerializedName("requestMessage")
        public String requestMessage; //공유요청 메시지

        @SerializedName("resourceNickName")
        public String resourceNickName; //방문자 단말 그룹 닉네임

        @SerializedName("registerDt")
        public String registerDt; //등록 날짜

        @SerializedName("model")
        public String model; //방문자 모델명

        @SerializedName("userNickName")
        public String userNickName; //방문자 닉네임

        @SerializedName("userProfileColor")
        public String userProfileColor; //방문자 프로필 색

        @SerializedName("masterNickName")
        public String masterNickName; //마스터 닉네임

        @SerializedName("userGroupExistence")
        public String userGroupExistence; //존재여부

        @SerializedName("masterCheck")
        public String masterCheck; //마스터 알람 확인여부

        @SerializedName("userCheck")
        public String userCheck; //방문자 알람 습득여부
    }
}
