/*
 * Holds the parts of one outgoing message as mutable fields with preset defaults: body, subject,
 * content type, application type, folder, a numeric type and flag, and a confirmation switch. It
 * also keeps named string properties and an ordered list of attachment strings. Setters simply
 * overwrite their field, while properties accumulate and attachments grow until
 * RemoveAllAttachMent empties the list.
 */
package asim;

import java.util.Hashtable;
import java.util.Vector;

public class Msg {
	protected	String	m_strBody = "";
	protected	String	m_strSubject = "";
	protected	String	m_strContentType = "Text/Text";
	protected	String	m_strAppType ="asim";
	protected	String	m_strMsgExtType = "";
	protected	String	m_strFolderName = "";
	protected	long	m_nMsgType = 0;
	protected	long	m_nMsgFlag = 0;
	//需要确认标志
	protected	boolean	m_bNeedConfirm = false;
	//存储属性
	protected	Hashtable<String, String>	m_mapProp = new Hashtable<>();
	//附件表
	protected	Vector<String>	m_listAttachMent = new Vector<>();

	public void SetAppType(String strAppType)
	{
		m_strAppType = strAppType;
	}

	public void SetBody(String strBody)
	{
		m_strBody = strBody;
	}

	public void SetContentType(String strContentType)
	{
		m_strContentType = strContentType;
	}

	public void SetFolderName(String strFolderName)
	{
		m_strFolderName = strFolderName;
	}

	public void SetMsgExtType(String strMsgExtType)
	{
		m_strMsgExtType = strMsgExtType;
	}

	public void SetMsgFlag(long nMsgFlag)
	{
		m_nMsgFlag = nMsgFlag;
	}

	public void SetMsgType(long nMsgType)
	{
		m_nMsgType = nMsgType;
	}

	public void SetNeedConfirm(boolean bNeedConfirm)
	{
		m_bNeedConfirm = bNeedConfirm;
	}

	public void SetSubject(String strSubject)
	{
		m_strSubject = strSubject;
	}

	//设置属性
	public void SetAttrib(String strName, String strValue)
	{
		// Hashtable keeps one value per name, so setting an existing name replaces its value. A
		// null name or value throws NullPointerException.
		m_mapProp.put(strName, strValue);
	}

	//添加附件
	public void AddAttachMent(String strAttachMent)
	{
		// Vector keeps insertion order and accepts duplicates, so the same attachment added twice
		// appears twice.
		m_listAttachMent.add(strAttachMent);
	}

	//清空附件表
	public void RemoveAllAttachMent()
	{
		m_listAttachMent.removeAllElements();
	}
}
