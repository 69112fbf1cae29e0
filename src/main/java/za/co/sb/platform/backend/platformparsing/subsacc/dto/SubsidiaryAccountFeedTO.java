/*
 * Holds one subsidiary-account feed as plain strings: header fields, trailer fields whose names
 * end in Trailer, and a list of detail entries, plus two further strings, integrationServer and
 * traceId. No value is parsed or validated here, so counts, timestamps and padding are kept
 * exactly as they were set. The detail list has no setter; callers fill it by adding to the list
 * that getDetailsTOList returns.
 */
package za.co.sb.platform.backend.platformparsing.subsacc.dto;

import java.util.ArrayList;
import java.util.List;

public class SubsidiaryAccountFeedTO
{
    private String recordID;
    private String channel;
    private String messageType;
    private String countryCode;
    private String timeStamp;
    private String filler;
    private String lineFeed;
    private String recordIDTrailer;
    /**
     * Kept as text, not a number; nothing here compares it with the size of the detail list, so
     * the two can disagree.
     */
    private String numberOfSubsidiaryAccounts;
    private String fillerTrailer;
    private String lineFeedTrailer;
    /**
     * Raw List with no fixed element type; it stays null until getDetailsTOList first runs, and no
     * setter ever replaces it.
     */
    private List detailsTOList = null;
    private String integrationServer;
    private String traceId;

    public SubsidiaryAccountFeedTO()
    {
    }

    public String getRecordID()
    {
        return recordID;
    }

    public void setRecordID(String recordID)
    {
        this.recordID = recordID;
    }

    public String getChannel()
    {
        return channel;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public String getMessageType()
    {
        return messageType;
    }

    public void setMessageType(String messageType)
    {
        this.messageType = messageType;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public String getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public String getFiller()
    {
        return filler;
    }

    public void setFiller(String filler)
    {
        this.filler = filler;
    }

    public String getLineFeed()
    {
        return lineFeed;
    }

    public void setLineFeed(String lineFeed)
    {
        this.lineFeed = lineFeed;
    }

    public String getRecordIDTrailer()
    {
        return recordIDTrailer;
    }

    public void setRecordIDTrailer(String recordIDTrailer)
    {
        this.recordIDTrailer = recordIDTrailer;
    }

    public String getNumberOfSubsidiaryAccounts()
    {
        return numberOfSubsidiaryAccounts;
    }

    public void setNumberOfSubsidiaryAccounts(String numberOfSubsidiaryAccounts)
    {
        this.numberOfSubsidiaryAccounts = numberOfSubsidiaryAccounts;
    }

    public String getFillerTrailer()
    {
        return fillerTrailer;
    }

    public void setFillerTrailer(String fillerTrailer)
    {
        this.fillerTrailer = fillerTrailer;
    }

    public String getLineFeedTrailer()
    {
        return lineFeedTrailer;
    }

    public void setLineFeedTrailer(String lineFeedTrailer)
    {
        this.lineFeedTrailer = lineFeedTrailer;
    }

    /**
     * Creates the list on the first call and afterwards returns that same instance, so entries a
     * caller adds stay in this object; a fresh object therefore yields an empty list, never null.
     */
    public List getDetailsTOList()
    {
        if (detailsTOList == null) {
            detailsTOList = new ArrayList();
        }
        return detailsTOList;
    }

    public String getIntegrationServer()
    {
        return integrationServer;
    }

    public void setIntegrationServer(String integrationServer)
    {
        this.integrationServer = integrationServer;
    }

    public String getTraceId()
    {
        return traceId;
    }

    public void setTraceId(String traceId)
    {
        this.traceId = traceId;
    }
}
