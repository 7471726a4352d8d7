/*
 * Fetches the notice list from the server and decides whether a badge should show. One shared
 * instance caches the last list it received in parser. Each badge method either refreshes that
 * cache through requestNoticeList, whose answer arrives later through a callback, or reads the
 * cache as it stands. Each badge method first reports false and then reports the real answer, so a
 * BadgeCallback may be called twice. Errors and failures deliver a null list, which clears the
 * cache and makes both checks report false.
 */
package com.landario.iphomeiot.data;

import androidx.annotation.Nullable;

import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

/**
 * 알림 리스트 데이터
 * 알림 뱃지 정보
 */
public class NoticeData
{
    /**
     * Created eagerly and the constructor is private, so every caller shares this object and its
     * cached parser.
     */
    private final static NoticeData instance = new NoticeData();
    /**
     * Last list handed to a badge path; null before any fetch or after a failed one. Both has
     * methods read it.
     */
    private NoticeParser parser;

    public static NoticeData getInstance()
    {
        return instance;
    }

    private NoticeData()
    {
    }

    public void getData(NoticeListCallback callback)
    {
        // Uses an empty group number and registerDt "0"; nothing else narrows the request here.
        requestNoticeList("", "0", callback);
    }

    public void getData(String groupNo, String registerDt, NoticeListCallback callback)
    {
        requestNoticeList(groupNo, registerDt, callback);
    }

    public void getToolbarBadge(boolean isUseParser, BadgeCallback callback)
    {
        // Hides the badge at once so an old badge is not left showing while the request runs.
        callback.showBadge(false);

        if (isUseParser)
        {
            getData(parser -> applyParserToolbarBadge(callback, parser));
        }
        else callback.showBadge(hasPendingRequestNotice());
    }

    public void getNoticeBadge(boolean isInit, String groupNo, String checkWho, BadgeCallback callback)
    {
        callback.showBadge(false);

        // Only the init path refetches, for the given group with registerDt "0". Otherwise the
        // cached list is checked with checkWho, and that list may come from an earlier toolbar
        // fetch.
        if (isInit) getData(groupNo, "0", parser -> applyParserBadge(callback, checkWho, parser));
        else callback.showBadge(hasUnapprovedNotice(checkWho));
    }

    private void applyParserToolbarBadge(BadgeCallback callback, NoticeParser parser)
    {
        // Stores the new list even when it is null, so a failed request turns the badge off.
        this.parser = parser;
        callback.showBadge(hasPendingRequestNotice());
    }

    private void applyParserBadge(BadgeCallback callback, String masterOrSub, NoticeParser parser)
    {
        // Same caching as the toolbar path, so a list fetched for one group replaces the list the
        // toolbar check reads.
        this.parser = parser;
        callback.showBadge(hasUnapprovedNotice(masterOrSub));
    }

    private void requestNoticeList(String groupNo, String registerDt, NoticeListCallback callback)
    {
        CmxV2Manager.getInstance().notiList(AccountData.getInstance(), groupNo, registerDt, CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback()
        {
            @Override
            public void onSuccess(String xml)
            {
                // The body arrives as a string and Gson reads it as JSON into NoticeParser.
                NoticeParser parser = new Gson().fromJson(xml, NoticeParser.class);
                callback.getData(parser);
            }


            @Override
            public void onError(String errCode, String errMsg)
            {
                // Error and failure both pass null, which the badge paths treat as an empty list.
                callback.getData(null);
            }

            @Override
            public void onFail(Throwable t)
            {
                callback.getData(null);
            }
        }));
    }

    /**
     * True only when an entry has notiType "R", an approval other than "A", userCheck "N" and a
     * userNickName equal to the account's name. The first match ends the scan, and a missing or
     * empty list gives false.
     */
    private boolean hasPendingRequestNotice()
    {
        boolean hasPendingRequestNotice = false;

        if (parser != null)
        {
            if (parser.notiList != null && parser.notiList.size() > 0)
            {
                for (NoticeParser.NotiList parserData : parser.notiList)
                {
                    if (parserData.notiType.equals("R"))
                    {
                        if (!parserData.approval.equals("A"))
                        {
                            //미처리 요청
                            if (parserData.userCheck.equals("N"))
                            {
                                if (parserData.userNickName.equals(AccountData.getInstance().name))
                                {
                                    hasPendingRequestNotice = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return hasPendingRequestNotice;
    }

    /**
     * True as soon as one entry has an approval other than "A" and its flag set to "N". Unlike the
     * toolbar check, this one does not compare notiType or the nickname.
     */
    private boolean hasUnapprovedNotice(String masterOrSub)
    {
        boolean hasBadge = false;

        if (parser != null)
        {
            if (parser.notiList != null && parser.notiList.size() > 0)
            {
                for (NoticeParser.NotiList parserData : parser.notiList)
                {
                    // "A" selects the masterCheck flag; any other value selects userCheck.
                    if (masterOrSub.equals("A")) //마스터 유저
                    {
                        //미처리 요청
                        if (!parserData.approval.equals("A"))
                        {
                            //미처리 알람
                            if (parserData.masterCheck.equals("N"))
                            {
                                hasBadge = true;
                                break;
                            }
                        }
                    }
                    else //서브 유저
                    {
                        //미처리 요청
                        if (!parserData.approval.equals("A"))
                        {
                            //미처리 알람
                            if (parserData.userCheck.equals("N"))
                            {
                                hasBadge = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return hasBadge;
    }

    public interface NoticeListCallback
    {
        /**
         * Receives null when the request errored or failed.
         */
        @Nullable void getData(NoticeParser parser);
    }

    public interface BadgeCallback
    {
        void showBadge(boolean isShow);
    }
}
