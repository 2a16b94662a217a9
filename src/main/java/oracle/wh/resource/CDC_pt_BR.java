package oracle.wh.resource;

import java.util.ListResourceBundle;

/**
 * Follows the getBundle naming rule of base name, underscore, language, underscore, country.
 * Renaming this class or moving its package would stop it being found for pt_BR, and every lookup
 * would quietly fall back to the parent texts. As in the base class, the implicit public
 * no-argument constructor is what bundle loading uses to create the instance, so it must stay
 * available.
 */
public class CDC_pt_BR extends ListResourceBundle {

	/**
	 * Hands back the shared static array directly, with no copy, so all instances see the same
	 * rows. ListResourceBundle turns the rows into its lookup and throws a NullPointerException if
	 * any key or value is null. Because getString casts each value to String, every value here is
	 * a string literal, including the untranslated ones.
	 */
	public Object[][] getContents() {
		return contents;
	}

static final Object[][] contents = {
	// START OF MATERIAL TO LOCALIZE
{"ChangeLog","Capturar Dados de Altera\u00E7\u00E3o"},
{"changelog_wz_welcome","Bem-vindo"},
{"changelog_wz_finish","Finalizar"},
{"changeLogStep1","Geral"},
{"changeLogStep2","Escolher Tabelas"},
{"changeLogStep3","Especificar Detalhes"},
{"cl_wiz_name_help","cl_wiz_name_help"},
{"cl_wiz_spec_title","Detalhes"},
{"cl_wiz_spec_label","Especificar Detalhes"},
{"cl_wiz_spec_help","cl_wiz_spec_help"},
{"cl_wiz_cols_title","Colunas"},
{"cl_wiz_cols_label","Selecionar Colunas"},
{"cl_wiz_cols_help","cl_wiz_cols_help"},
{"cl_wiz_tbls_title","Tabelas"},
{"cl_wiz_tbls_label","Selecionar Tabelas"},
{"cl_wiz_tbls_help","cl_wiz_tbls_help"},
{"cl_edt_name_help","cl_edt_name_help"},
{"cl_edt_spec_title","Detalhes"},
{"cl_edt_spec_label","Especificar Detalhes"},
{"cl_edt_spec_help","cl_edt_spec_help"},
{"cl_edt_cols_title","Colunas"},
{"cl_edt_cols_label","Selecionar Colunas"},
{"cl_edt_cols_help","cl_edt_cols_help"},
{"cl_edt_tbls_title","Tabelas"},
{"cl_edt_tbls_label","Selecionar Tabelas"},
{"cl_edt_tbls_help","cl_edt_tbls_help"},
{"chooseTableText","Selecionar @Tabela"},
{"chooseColumnsInstruction","Para cada tabela, selecione as colunas que precisam ser capturadas:"},
{"availableColumns","Colunas Dispon\u00EDveis"},
{"selectedColumns","Colunas Selecionadas"},
{"chooseTxnId","Identificador @Transacional"},
{"chooseRowId","Identificado de Linha @Alterada"},
{"isTxnal","@Cont\u00E9m"},
{"UseChanges","@Usar Altera\u00E7\u00F5es Capturadas Externamente"},
{"CaptureChanges","@Capturar Altera\u00E7\u00F5es"},
{"selectCaptureObjects","Selecione os Objetos"},
{"chooseCaptureObjectsInstruction","Escolha os objetos cujas altera\u00E7\u00F5es dever\u00E3o ser capturadas ou rastreadas por esta captura de dados de altera\u00E7\u00E3o"},
{"typeUsageText","Capturar Dados de Altera\u00E7\u00E3o"},
{"finishTextType","Capturar Dados de Altera\u00E7\u00E3o"},
{"finishText2","Tipo de Captura dos Dados de Altera\u00E7\u00E3o"},
{"finishText3","Capturar Objetos"},
  {"TABLESPACE", "TableSpace"},
  {"STORAGESPACE", "Espa\u00E7o de Armazenamento"},
  {"PERFOPTIONS", "Op\u00E7\u00F5es de Desempenho"},
  {"NUMPROCESSES", "N\u00FAmero de Processos de Captura a serem usados"},
  {"TXNWAITTIME", "Segundos de espera para que as Transa\u00E7\u00F5es Normais sejam conclu\u00EDdas"},
  {"LONGTXNWAITTIME", "Segundos de espera para que Transa\u00E7\u00F5es de Longa Execu\u00E7\u00E3o sejam conclu\u00EDdas"},
  {"pubOldValues", "@Capturar antigos valores em opera\u00E7\u00F5es de atualiza\u00E7\u00E3o"},
  {"snapshot", "Imagem pontual das Altera\u00E7\u00F5es"},
  {"transactional", "Log de Altera\u00E7\u00F5es Transa\u00E7\u00F5es"},
  {"GENOPTIONS", "Op\u00E7\u00E3o de Gera\u00E7\u00E3o"},
  {"GETTIMEFUNC", "Nome da Fun\u00E7\u00E3o para Obter o Hor\u00E1rio do Sistema na Origem"},
  {"CAPTUREOLDVALUES", "Capturar Antigos Valores"},  
  {"CAPTUREOPTIONS", "Op\u00E7\u00F5es de Captura"},
  {"CAPTUREFROM", "Capturar De"},
  {"ALL_AVAILABLE", "Todos Dispon\u00EDveis no Momento da Disponibiliza\u00E7\u00E3o"},
  {"FROM_START_SCN", "Do N\u00FAmero de Altera\u00E7\u00E3o Inicial do Sistema Especificado"},
  {"FROM_START_DATE", "Da Data Inicial Especificada"},
  {"DEPLOYGETTIMEFUNC", "Fun\u00E7\u00E3o de Disponibiliza\u00E7\u00E3o para Obter a Origem do Hor\u00E1rio do Sistema"},
  {"CAPTUREFROMDATE", "Capturar Data Inicial"},
  {"CAPTUREFROMSCN", "Capturar N\u00FAmero de Altera\u00E7\u00E3o Inicial do Sistema"},
  {"CAPTUREUSERID", "Capturar Id do Usu\u00E1rio"},
  {"TXNHANDLING", "Tratamento de Transa\u00E7\u00F5es"},
  {"grpTxnally","@Agrupar altera\u00E7\u00F5es de forma transacional em cada tabela"},
  {"EXT_RELATIONAL_CAPTURE","Usar altera\u00E7\u00F5es capturadas externamente"},
  {"OWB_RELATIONAL_CAPTURE","Capturar altera\u00E7\u00F5es"},
  {"NONE", "NONE"},
  {"selectColumns", "Selecione as colunas"},
  {"userid", "USERNAME"},
{"availableObjects","Objetos Dispon\u00EDveis"},
{"selectedObjects","Objetos Selecionados"},
{"changeSpecHeader","Detalhes do Status de Altera\u00E7\u00E3o"},
{"exprHeader","Express\u00E3o do Identificador de Altera\u00E7\u00E3o"},
{"columnHeader","Coluna de Identificador de Altera\u00E7\u00E3o"},
{"operationHeader","Opera\u00E7\u00E3o"},
{"trackHeader","Rastrear"},
{"changeSpecInstruction","Especifique os detalhes a seguir para cada tabela"},
{"warningTitle","\"Advert\u00EAncia\""},
{"warningText","A altera\u00E7\u00E3o do tipo da captura de dados de altera\u00E7\u00E3o pode causar a perda de metadados j\u00E1 criados. Tem certeza de que deseja fazer isso?"},
{"8i.CHANGELOGS","ChangeSets"},
{"8i.CHANGELOGS.TABLESPACE", "TableSpace"},
{"8i.CHANGELOGS.STORAGESPACE", "Espa\u00E7o de Armazenamento"},
{"8i.CHANGELOGS.PERFOPTIONS", "Op\u00E7\u00F5es de Desempenho"},
{"8i.CHANGELOGS.NUMPROCESSES", "N\u00FAmero de Processos de Captura a serem usados"},
{"8i.CHANGELOGS.TXNWAITTIME", "Segundos de espera para que as Transa\u00E7\u00F5es Normais sejam conclu\u00EDdas"},
{"8i.CHANGELOGS.LONGTXNWAITTIME", "Segundos de espera para que Transa\u00E7\u00F5es de Longa Execu\u00E7\u00E3o sejam conclu\u00EDdas"},
{"8i.CHANGELOGS.GENOPTIONS", "Op\u00E7\u00E3o de Gera\u00E7\u00E3o"},
{"8i.CHANGELOGS.GETTIMEFUNC", "Nome da Fun\u00E7\u00E3o para Obter o Hor\u00E1rio do Sistema na Origem"},
{"8i.CHANGELOGS.CAPTUREOLDVALUES", "Capturar Antigos Valores"},  
{"8i.CHANGELOGS.CAPTUREOPTIONS", "Op\u00E7\u00F5es de Captura"},
{"8i.CHANGELOGS.CAPTUREFROM", "Capturar De"},
{"8i.CHANGELOGS.CAPTUREFROMDATE", "Capturar Data Inicial"},
{"8i.CHANGELOGS.CAPTUREFROMSCN", "Capturar N\u00FAmero de Altera\u00E7\u00E3o Inicial do Sistema"},
{"8i.CHANGELOGS.DEPLOYGETTIMEFUNC", "Fun\u00E7\u00E3o de Disponibiliza\u00E7\u00E3o para Obter a Origem do Hor\u00E1rio do Sistema"},
{"8i.CHANGELOGS.CAPTUREUSERID", "Capturar Id do Usu\u00E1rio"},
{"8i.CHANGELOGS.TXNHANDLING", "Tratamento de Transa\u00E7\u00F5es"},
  // END OF MATERIAL TO LOCALIZE

{"NoCurrentProject","N\u00E3o \u00E9 poss\u00EDvel recuperar o projeto atual. N\u00E3o \u00E9 poss\u00EDvel  continuar"},

{"NoSuchModule","N\u00E3o \u00E9 poss\u00EDvel localizar o m\u00F3dulo com o nome {0} no projeto atual {1}."},

{"NoSuchEntity","N\u00E3o \u00E9 poss\u00EDvel localizar {0} {1} no m\u00F3dulo {2} no projeto atual {3}."},

{"NoSuchCaptureEntity","Esta captura de dados de altera\u00E7\u00E3o n\u00E3o captura a entidade {1}."},

{"NoSuchCaptureAttribute","Esta captura de dados n\u00E3o captura o atributo {0} para a entidade {1}."},

{"RefEntityDoesNotExist","O objeto referenciado {0} n\u00E3o existe mais - n\u00E3o \u00E9 poss\u00EDvel executar opera\u00E7\u00F5es."},

{"RefAttributeDoesNotExist","O atributo referenciado {0} n\u00E3o existe mais - n\u00E3o \u00E9 poss\u00EDvel executar qualquer opera\u00E7\u00E3o."},

{"AttributeNotOfEntity", "A coluna {0} n\u00E3o pertence \u00E0 entidade {1}."},
{"AttributeTypeNotSupported", "O atributo {0} de tipo {1} n\u00E3o pode ser capturado ou rastreado por esta captura de dados de altera\u00E7\u00E3o."},
{"EntityTypeNotSupported", "A entidade {0} do tipo {1} n\u00E3o pode ser capturada ou rastreada por esta captura de dados de altera\u00E7\u00E3o."},
{"ModuleHasNoLocation","O(s) seguinte(s) m\u00F3dulo(s) n\u00E3o tem(t\u00EAm) uma localiza\u00E7\u00E3o: {0}"},
{"LocationNotRegisterd","Os local(is) a seguir n\u00E3o foi registrado no Centro de Controle atual."},
{"SourceInstancesDontMatch","Esta captura de dados de altera\u00E7\u00E3o foi configurada para capturar altera\u00E7\u00F5es em tabelas de diferentes inst\u00E2ncias. Isso n\u00E3o \u00E9 permitido."},
{"InvalidStateChangeIdentifierColumn","A captura de dados de altera\u00E7\u00E3o {0} \u00E9 inv\u00E1lida porque ela n\u00E3o tem um tipo de dados comum para todas as colunas do identificador."},
{"CMPWBTable","TABLE"},
{"CMPExternalTable","EXTERNAL TABLE"},
{"CMPWBView","VIEW"},
{"CMPWBMaterializedView","MATERIALIZED VIEW"}

};

}
