/*
 * Holds one detail entry of the subsidiary-account feed as strings: the account number and status,
 * the subsidiary account number and name, a balance and its indicator, a statement cycle date, a
 * limit, and the record's filler and line-feed text. Every field is set and read through its own
 * plain accessor, with no parsing, trimming or checks, so padding and number formats pass through
 * unchanged.
 */
package za.co.sb.platform.backend.platformparsing.subsacc.dto;

public class SubsidiaryAccountInformationServiceDetailsTO
{
    private String recordIDDetail;
    private String accountNo;
    private String accountStatus;
    private String subsidiaryAccountNumber;
    private String subsidiaryAccountName;
    /**
     * Stored apart from currentBalance; nothing in this class applies the indicator to the
     * balance, so a reader must combine the two itself.
     */
    private String currentBalanceInd;
    /**
     * Balance as raw text; it is never turned into a number here, so any leading zeros or sign
     * characters stay as given.
     */
    private String currentBalance;
    private String statementCycleDate;
    private String accountLimitUnderSubsidiary;
    /**
     * Filler and line-feed text are held like any data field, with no check of their content.
     */
    private String fillerDetail;
    private String lineFeedDetail;

    /**
     * Leaves every field null until its setter is called.
     */
    public SubsidiaryAccountInformationServiceDetailsTO()
    {
    }

    public String getRecordIDDetail()
    {
        return recordIDDetail;
    }

    public void setRecordIDDetail(String recordIDDetail)
    {
        this.recordIDDetail = recordIDDetail;
    }

    public String getAccountNo()
    {
        return accountNo;
    }

    public void setAccountNo(String accountNo)
    {
        this.accountNo = accountNo;
    }

    public String getAccountStatus()
    {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus)
    {
        this.accountStatus = accountStatus;
    }

    public String getSubsidiaryAccountNumber()
    {
        return subsidiaryAccountNumber;
    }

    public void setSubsidiaryAccountNumber(String subsidiaryAccountNumber)
    {
        this.subsidiaryAccountNumber = subsidiaryAccountNumber;
    }

    public String getSubsidiaryAccountName()
    {
        return subsidiaryAccountName;
    }

    public void setSubsidiaryAccountName(String subsidiaryAccountName)
    {
        this.subsidiaryAccountName = subsidiaryAccountName;
    }

    public String getCurrentBalanceInd()
    {
        return currentBalanceInd;
    }

    public void setCurrentBalanceInd(String currentBalanceInd)
    {
        this.currentBalanceInd = currentBalanceInd;
    }

    public String getCurrentBalance()
    {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance)
    {
        this.currentBalance = currentBalance;
    }

    public String getStatementCycleDate()
    {
        return statementCycleDate;
    }

    public void setStatementCycleDate(String statementCycleDate)
    {
        this.statementCycleDate = statementCycleDate;
    }

    public String getAccountLimitUnderSubsidiary()
    {
        return accountLimitUnderSubsidiary;
    }

    public void setAccountLimitUnderSubsidiary(String accountLimitUnderSubsidiary)
    {
        this.accountLimitUnderSubsidiary = accountLimitUnderSubsidiary;
    }

    public String getFillerDetail()
    {
        return fillerDetail;
    }

    public void setFillerDetail(String fillerDetail)
    {
        this.fillerDetail = fillerDetail;
    }

    public String getLineFeedDetail()
    {
        return lineFeedDetail;
    }

    public void setLineFeedDetail(String lineFeedDetail)
    {
        this.lineFeedDetail = lineFeedDetail;
    }
}
